/*
 * Forwards view clicks to one of three static handlers on ViewSavedDistanceActivity, chosen by the
 * stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class ViewSavedDistanceClickHandler implements View.OnClickListener {
    public final int action;
    public final ViewSavedDistanceActivity activity;

    public ViewSavedDistanceClickHandler(ViewSavedDistanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 select the first two handlers. Every other value, for example 2 or 5, selects
        // handleThirdClick.
        switch (action) {
            case 0:
                ViewSavedDistanceActivity.handleFirstClick(activity, view);
                return;
            case 1:
                ViewSavedDistanceActivity.handleSecondClick(activity, view);
                return;
            default:
                ViewSavedDistanceActivity.handleThirdClick(activity, view);
        }
    }
}
