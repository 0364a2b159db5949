/*
 * Forwards view clicks to one of four static handlers on GPSMarkerPointActivity, chosen by the
 * stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class GPSMarkerPointClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the first three handlers. Every other value, including 3 and negatives,
     * selects handleFourthClick.
     */
    public final int action;
    public final GPSMarkerPointActivity activity;

    public GPSMarkerPointClickHandler(GPSMarkerPointActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GPSMarkerPointActivity.handleFirstClick(activity, view);
                return;
            case 1:
                GPSMarkerPointActivity.handleSecondClick(activity, view);
                return;
            case 2:
                GPSMarkerPointActivity.handleThirdClick(activity, view);
                return;
            default:
                GPSMarkerPointActivity.handleFourthClick(activity, view);
        }
    }
}
