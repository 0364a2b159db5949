/*
 * Sends insert completions and permission outcomes to static handlers on SaveMapDetailsActivity.
 * The action index tells which insert finished, so each pending insert needs its own instance.
 */
package com.galvezo.ikheduts.temp;

import app.savedata.InsertCallback;
import permission.PermissionCallback;

public final class SaveMapDetailsCallbackHandler implements InsertCallback, PermissionCallback {
    public final int action;
    public final SaveMapDetailsActivity activity;

    public SaveMapDetailsCallbackHandler(SaveMapDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        SaveMapDetailsActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onInserted(long id) {
        // The id passes through unchanged. Action 0 goes to handleFirstInsert, and any other value
        // goes to handleSecondInsert.
        switch (action) {
            case 0:
                SaveMapDetailsActivity.handleFirstInsert(activity, id);
                return;
            default:
                SaveMapDetailsActivity.handleSecondInsert(activity, id);
        }
    }
}
