/*
 * Forwards view clicks to one of two static handlers on GPSAreaCalculationActivity, according to
 * the stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class GPSAreaCalculationClickHandler implements View.OnClickListener {
    /**
     * Only 0 selects handleFirstClick. Every other value selects handleSecondClick.
     */
    public final int action;
    public final GPSAreaCalculationActivity activity;

    public GPSAreaCalculationClickHandler(GPSAreaCalculationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GPSAreaCalculationActivity.handleFirstClick(activity, view);
                return;
            default:
                GPSAreaCalculationActivity.handleSecondClick(activity, view);
        }
    }
}
