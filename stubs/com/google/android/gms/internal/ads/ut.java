package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's rewarded ad. No ad ever loads here. */
public class ut {
    /** Stand-in for the SDK's reward listener. */
    public interface RewardListener {
        void onUserEarnedReward();
    }

    /** Holds the full-screen content callback. */
    public static class Callbacks {
        public za.a_2 b;
    }

    public String a;
    public lt b;
    public final Callbacks d = new Callbacks();

    /** Loads a rewarded ad: no ad network here, so the load always ends in "no fill". */
    public static void b(Context context, String adUnitId, AdRequest request, l5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(LoadAdError.noFill()));
    }

    /** Shows the ad: there is nothing to show here, so the show fails. */
    public void c(Activity activity, RewardListener listener) {
        if (d.b != null) {
            d.b.q(new AdError(0, "The ad can not be shown here.", "com.google.android.gms.ads"));
        }
    }
}
