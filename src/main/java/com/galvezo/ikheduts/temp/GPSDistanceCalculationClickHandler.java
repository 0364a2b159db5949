/*
 * Forwards view clicks to one of four static handlers on GPSDistanceCalculationActivity. The
 * handler is chosen by the action index each instance receives at construction.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class GPSDistanceCalculationClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the first three handlers. Any other value, for example 4 or -1, selects
     * handleFourthClick.
     */
    public final int action;
    public final GPSDistanceCalculationActivity activity;

    public GPSDistanceCalculationClickHandler(GPSDistanceCalculationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GPSDistanceCalculationActivity.handleFirstClick(activity, view);
                return;
            case 1:
                GPSDistanceCalculationActivity.handleSecondClick(activity, view);
                return;
            case 2:
                GPSDistanceCalculationActivity.handleThirdClick(activity, view);
                return;
            default:
                GPSDistanceCalculationActivity.handleFourthClick(activity, view);
        }
    }
}
