package u5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's InterstitialAd. No ad ever loads here. */
public abstract class a_2 {
    /** Loads an interstitial: no ad network here, so the load always ends in "no fill". */
    public static void b(Context context, String adUnitId, AdRequest request, l5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(LoadAdError.noFill()));
    }
}
