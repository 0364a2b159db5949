package helper;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;

/** Stand-in for androidx.activity's EdgeToEdge.enable (that artifact needs a newer androidx set). */
public final class ActivityHelper {
    public static void configure(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
}
