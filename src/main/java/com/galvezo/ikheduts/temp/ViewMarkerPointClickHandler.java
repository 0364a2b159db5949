/*
 * Forwards view clicks to one of three static handlers on ViewMarkerPointActivity, chosen by the
 * stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class ViewMarkerPointClickHandler implements View.OnClickListener {
    public final int action;
    public final ViewMarkerPointActivity activity;

    public ViewMarkerPointClickHandler(ViewMarkerPointActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 select the first two handlers. Every other value, such as 2 or -1, selects
        // handleThirdClick.
        switch (action) {
            case 0:
                ViewMarkerPointActivity.handleFirstClick(activity, view);
                return;
            case 1:
                ViewMarkerPointActivity.handleSecondClick(activity, view);
                return;
            default:
                ViewMarkerPointActivity.handleThirdClick(activity, view);
        }
    }
}
