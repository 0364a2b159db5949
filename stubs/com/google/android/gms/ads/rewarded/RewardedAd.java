package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.RemoteRewardedAd;

/** Stand-in for the Mobile Ads SDK's rewarded ad. No ad ever loads here. */
public class RewardedAd {
    /** Holds the full-screen content callback. */
    public static class Callbacks {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public String adUnitId;
    public RemoteRewardedAd remoteAd;
    public final Callbacks callbacks = new Callbacks();

    /** Loads a rewarded ad: no ad network here, so the load always ends in "no fill". */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Shows the ad: there is nothing to show here, so the show fails. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callbacks.fullScreenContentCallback != null) {
            callbacks.fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad can not be shown here.", "com.google.android.gms.ads"));
        }
    }
}
