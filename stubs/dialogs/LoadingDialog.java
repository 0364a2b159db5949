package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Stand-in for the ad library's "loading ad" dialog: a spinner the user cannot cancel. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
