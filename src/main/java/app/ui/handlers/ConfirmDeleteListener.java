/*
 * Handles the confirm button of delete and save dialogs, choosing the action by kind. The second
 * constructor fixes kind 0 for deleting a saved map item from the adapter. The first constructor
 * serves the calculation screens and forwards both text fields and the dialog to their static
 * confirm handlers.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.galvezo.ikheduts.model.SaveData;
import com.galvezo.ikheduts.temp.AreaCalculationActivity;
import com.galvezo.ikheduts.temp.DistanceCalculationActivity;
import com.galvezo.ikheduts.temp.GPSAreaCalculationActivity;
import com.galvezo.ikheduts.temp.GPSDistanceCalculationActivity;

import base.BaseActivity;

public final class ConfirmDeleteListener implements View.OnClickListener
{
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object payload;
    public final View anchor;

    public ConfirmDeleteListener(BaseActivity activity, EditText name, EditText reason, AlertDialog dialog, int kind)
    {
        this.kind = kind;
        this.owner = activity;
        this.payload = name;
        // In the first constructor anchor holds the second text field; in the second it holds the
        // clicked row view.
        this.anchor = reason;
        this.dialog = dialog;
    }

    public ConfirmDeleteListener(SavedMapAdapter adapter, AlertDialog dialog, SaveData item, View view)
    {
        kind = 0;
        this.owner = adapter;
        this.dialog = dialog;
        this.payload = item;
        this.anchor = view;
    }


    @Override
    public final void onClick(View view) {
        switch (kind)
        {
            case 0 -> {
                SavedMapAdapter adapter = (SavedMapAdapter) owner;
                SaveData item = (SaveData) payload;
                adapter.getClass();
                // The dialog closes even when the debounce check below drops the click.
                dialog.dismiss();
                long l = SystemClock.elapsedRealtime();
                // Shares adapter.lastUpdated with SavedItemClickListener: a row click at 10,000 ms
                // followed by this confirm at 11,000 ms gives 1,000 < 1,500, so the delete is
                // ignored.
                if (l - adapter.lastUpdated < 1500L) return;
                adapter.lastUpdated = SystemClock.elapsedRealtime();
                // Type 2 tells the listener that the delete was confirmed.
                adapter.listener.onPolyItemClick(item, 2);
            }
            case 1 -> {
                AreaCalculationActivity.onDialogConfirmClick((AreaCalculationActivity) owner, (EditText) payload, (EditText) anchor, dialog, view);
            }
            case 2 -> {
                DistanceCalculationActivity.onDialogConfirmClick((DistanceCalculationActivity) owner, (EditText) payload, (EditText) anchor, dialog, view);
            }
            case 3 -> {
                GPSAreaCalculationActivity.onDialogConfirmClick((GPSAreaCalculationActivity) owner, (EditText) payload, (EditText) anchor, dialog, view);
            }
            default -> {
                GPSDistanceCalculationActivity.onDialogConfirmClick((GPSDistanceCalculationActivity) owner, (EditText) payload, (EditText) anchor, dialog, view);
            }
        }
    }
}
