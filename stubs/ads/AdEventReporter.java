package ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.AdValue;

/** Stand-in for the ad library's ad-event reporter: no analytics service here, so events go to the log. */
public final class AdEventReporter {
    public static void reportClick(Context context, String adUnitId) {
        Log.d("AdEvent", "click " + adUnitId);
    }

    public static void reportPaidEvent(Context context, AdValue value, String adUnitId, String adapterClass) {
        Log.d("AdEvent", "paid " + adUnitId + " " + adapterClass);
    }

    public static void reportNamedPaidEvent(AdValue value, String adUnitId, String adUnitName) {
        Log.d("AdEvent", "paid " + adUnitId + " " + adUnitName);
    }
}
