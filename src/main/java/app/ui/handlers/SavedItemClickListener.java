/*
 * Handles clicks on a saved map row. Kind 0 reports an open, type 1, to the adapter's listener,
 * dropping clicks that come within 1500 ms of the last one. Any other kind shows a confirmation
 * dialog whose Yes button uses ConfirmDeleteListener and whose No button only dismisses.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.model.SaveData;

public final class SavedItemClickListener implements View.OnClickListener
{
    public final int kind;
    public final SavedMapAdapter owner;
    public final SaveData item;

    public SavedItemClickListener(SavedMapAdapter owner, SaveData item, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0 -> {
                SavedMapAdapter owner = this.owner;
                SaveData item = this.item;

                owner.getClass();
                long l = SystemClock.elapsedRealtime();
                // Shares the timestamp with ConfirmDeleteListener, so an open and a delete confirm
                // within 1500 ms of each other suppress the later one.
                if (l - owner.lastUpdated < 1500L)
                {
                    return;
                }
                owner.lastUpdated = SystemClock.elapsedRealtime();
                owner.listener.onPolyItemClick(item, 1);
            }
            default -> {
                SavedMapAdapter owner = this.owner;
                SaveData item = this.item;

                owner.getClass();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.context, R.style.AppAlertDialogCustom);
                LayoutInflater inflater = LayoutInflater.from(owner.context);
                View dialogView = inflater.inflate(R.layout.delete_saved_map_dialog_layout, null);
                dialogBuilder.setView(dialogView);

                AlertDialog dialog = dialogBuilder.create();
                Button yes = dialogView.findViewById(R.id.btnYes);
                Button no = dialogView.findViewById(R.id.btnNo);
                // The clicked row view goes to the delete listener along with the dialog and item.
                yes.setOnClickListener(new ConfirmDeleteListener(owner, dialog, item, view));
                no.setOnClickListener(new DialogDismissListener(dialog, 0));

                // Back presses and outside taps do not close the dialog, so only Yes or No closes
                // it.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }
}
