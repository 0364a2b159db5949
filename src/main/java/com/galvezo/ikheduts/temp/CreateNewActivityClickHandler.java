/*
 * Routes a view click to one of eight static handlers on CreateNewActivity, chosen by an action
 * index fixed at construction. The activity can register several instances, each with its own
 * index, so one listener class covers many buttons.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

public final class CreateNewActivityClickHandler implements View.OnClickListener {
    /**
     * Values 0 through 6 pick a specific handler. Every other value, including 7 and negatives,
     * falls to handleEighthClick.
     */
    public final int action;
    public final CreateNewActivity activity;

    public CreateNewActivityClickHandler(CreateNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action index selects which of the activity's click handlers runs.
        switch (action) {
            case 0:
                // Each case returns at once, so control never falls through into the next handler.
                CreateNewActivity.handleFirstClick(activity, view);
                return;
            case 1:
                CreateNewActivity.handleSecondClick(activity, view);
                return;
            case 2:
                CreateNewActivity.handleThirdClick(activity, view);
                return;
            case 3:
                CreateNewActivity.handleFourthClick(activity, view);
                return;
            case 4:
                CreateNewActivity.handleFifthClick(activity, view);
                return;
            case 5:
                CreateNewActivity.handleSixthClick(activity, view);
                return;
            case 6:
                CreateNewActivity.handleSeventhClick(activity, view);
                return;
            default:
                CreateNewActivity.handleEighthClick(activity, view);
        }
    }
}
