/*
 * Handles the cancel button of dialogs by kind: kind 0 and any kind above 5 just dismiss the
 * dialog, and kinds 1 to 5 pass the dialog and view to each calculation screen's static cancel
 * handler.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.galvezo.ikheduts.temp.AreaCalculationActivity;
import com.galvezo.ikheduts.temp.CreateNewActivity;
import com.galvezo.ikheduts.temp.DistanceCalculationActivity;
import com.galvezo.ikheduts.temp.GPSAreaCalculationActivity;
import com.galvezo.ikheduts.temp.GPSDistanceCalculationActivity;

public final class DialogDismissListener implements View.OnClickListener
{
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int kind)
    {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0 -> {
                dialog.dismiss();
            }
            case 1 -> {
                AreaCalculationActivity.onDialogCancelClick(dialog, view);
            }
            case 2 -> {
                CreateNewActivity.onDialogCancelClick(dialog, view);
            }
            case 3 -> {
                DistanceCalculationActivity.onDialogCancelClick(dialog, view);
            }
            case 4 -> {
                GPSAreaCalculationActivity.onDialogCancelClick(dialog, view);
            }
            case 5 -> {
                GPSDistanceCalculationActivity.onDialogCancelClick(dialog, view);
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}
