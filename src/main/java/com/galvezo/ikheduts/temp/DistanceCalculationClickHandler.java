/*
 * Forwards view clicks to one of four static handlers on DistanceCalculationActivity, chosen by
 * the action index given to the constructor. This lets one class serve several buttons.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class DistanceCalculationClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 map to the first three handlers. Any other value, such as 3 or -1, reaches
     * handleFourthClick.
     */
    public final int action;
    public final DistanceCalculationActivity activity;

    public DistanceCalculationClickHandler(DistanceCalculationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DistanceCalculationActivity.handleFirstClick(activity, view);
                return;
            case 1:
                DistanceCalculationActivity.handleSecondClick(activity, view);
                return;
            case 2:
                DistanceCalculationActivity.handleThirdClick(activity, view);
                return;
            default:
                DistanceCalculationActivity.handleFourthClick(activity, view);
        }
    }
}
