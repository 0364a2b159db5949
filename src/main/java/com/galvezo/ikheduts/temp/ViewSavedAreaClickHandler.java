/*
 * Forwards view clicks to one of two static handlers on ViewSavedAreaActivity, according to the
 * stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class ViewSavedAreaClickHandler implements View.OnClickListener {
    public final int action;
    public final ViewSavedAreaActivity activity;

    public ViewSavedAreaClickHandler(ViewSavedAreaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects handleFirstClick. Every other value selects handleSecondClick.
        switch (action) {
            case 0:
                ViewSavedAreaActivity.handleFirstClick(activity, view);
                return;
            default:
                ViewSavedAreaActivity.handleSecondClick(activity, view);
        }
    }
}
