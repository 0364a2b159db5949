/*
 * Sets a request code on JaminMapniActivity by button mode: 0 gives 102, 1 gives 103, 2 gives 104
 * and any other value gives 105. It then calls callNextActivity only when
 * MyApplication.releaseMode is false.
 */
package app.ads;

import android.view.View;

import com.galvezo.ikheduts.activity.JaminMapniActivity;
import com.galvezo.ikheduts.application.MyApplication;

public final class JaminMapniClickListener implements View.OnClickListener {
    public final int mode;
    public final JaminMapniActivity activity;

    public JaminMapniClickListener(JaminMapniActivity jamin, int mode) {
        this.mode = mode;
        this.activity = jamin;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                JaminMapniActivity jamin = this.activity;
                // The code is stored before the release check, so in release mode it is still
                // recorded even though nothing is started from here.
                jamin.requestCode = 102;
                if (!MyApplication.releaseMode) {
                    jamin.callNextActivity();
                    return;
                }
                return;
            case 1:
                JaminMapniActivity jamin1 = this.activity;
                jamin1.requestCode = 103;
                if (!MyApplication.releaseMode) {
                    jamin1.callNextActivity();
                    return;
                }
                return;
            case 2:
                JaminMapniActivity jamin2 = this.activity;
                jamin2.requestCode = 104;
                if (!MyApplication.releaseMode) {
                    jamin2.callNextActivity();
                    return;
                }
                return;
            // Any mode above 2, and any negative mode, lands here and uses 105.
            default:
                JaminMapniActivity jamin3 = this.activity;
                jamin3.requestCode = 105;
                if (!MyApplication.releaseMode) {
                    jamin3.callNextActivity();
                    return;
                }
                return;
        }
    }
}
