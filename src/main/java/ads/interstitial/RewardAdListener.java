/*
 * Follows a full-screen ad through its lifecycle for an InterstitialManager, in two modes chosen
 * by kind. For an interstitial (kind 0), it toggles the global adShowing flag, records the dismiss
 * time in shared preferences, dismisses the progress dialog and notifies the AdCallback. It runs
 * the callback's follow-up action only when the manager is not initialized. For a rewarded ad, a
 * dismiss checks whether a reward was earned and, if so, has MainActivity run pending action 9.
 * Showing a rewarded ad also starts a new request for the manager's ad unit. In both modes, clicks
 * are reported with the ad's unit ID.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import callback.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.galvezo.ikheduts.activity.MainActivity;

import ads.AdEventReporter;
import reward.RewardState;

/**
 * kind 0 serves an interstitial: context is a Context, listener an AdCallback, extra the ad. Other
 * kinds serve a reward: context is a RewardState, listener an Activity, extra a RewardedAd.
 */
public final class RewardAdListener extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialManager owner;
    public final Object context;
    public final Object listener;
    public final Object extra;

    public RewardAdListener(InterstitialManager owner, Object context, Object listener, Object extra,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public final void onAdClicked() {
        switch(this.kind) {
            case 0:
                // adClicked is raised only while the manager's dismissed flag is set; the click is
                // reported regardless.
                if (this.owner.dismissed) {
                    AdSettings.getInstance().adClicked = true;
                }

                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                Context clickContext = (Context) this.context;
                // extra must be an InterstitialAdImpl for adUnitId to be read.
                AdEventReporter.reportClick(clickContext, ((InterstitialAdImpl) (InterstitialAd) this.extra).adUnitId);
                return;
            default:
                if (this.owner.dismissed) {
                    AdSettings.getInstance().adClicked = true;
                }

                RewardState rewardedNewAd = (RewardState)this.context;
                // A null RewardState only skips the log line; the click is still reported.
                if (rewardedNewAd != null) {
                    Log.d("TagReward", "onAdClicked");
                }

                Activity activity = (Activity) this.listener;
                AdEventReporter.reportClick(activity, ((RewardedAd) this.extra).adUnitId);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
            case 0:
                AdSettings.getInstance().adShowing = false;
                Context context = (Context) this.context;
                android.content.SharedPreferences preferences = context.getSharedPreferences("custom_ad_pref", Context.MODE_PRIVATE);
                // The close time is stored in milliseconds under
                // KEY_LAST_IMPRESSION_INTERSTITIAL_TIME in the private custom_ad_pref file.
                // apply() writes it asynchronously.
                preferences.edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
                if (this.owner.progressDialog != null) {
                    this.owner.progressDialog.dismiss();
                }

                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    // run() comes before onAdClosed(), the same order AdCallbackAdapter uses.
                    if (!this.owner.initialized) {
                        adListener.run();
                    }

                    adListener.onAdClosed();
                }
                return;
            default:
                RewardState rewardedNewAd = (RewardState)this.context;
                if (rewardedNewAd != null) {
                    // earned must be a boolean array, and only its first element is read. When
                    // it is true, pending action 9 runs on the MainActivity.
                    if (((boolean[])rewardedNewAd.earned)[0]) {
                        MainActivity mainAct = (MainActivity) rewardedNewAd.activity;
                        mainAct.pendingAction = 9;
                        mainAct.handlePendingAction();
                    }

                    Log.d("TagReward", "onRewardedAdClosed");
                }

                // For rewarded ads, adShowing is cleared even when no RewardState was given.
                AdSettings.getInstance().adShowing = false;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdSettings.getInstance().adShowing = true;
                return;
            default:
                AdSettings.getInstance().adShowing = true;
                // The next rewarded ad is requested as soon as this one shows. The listener field
                // serves as the Activity, and the manager's adUnitId is used.
                this.owner.requestAd((Activity) this.listener, this.owner.adUnitId);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch(this.kind) {
            case 0:
                // The progress dialog is dismissed only when a listener exists, so with no
                // listener a show failure changes nothing.
                if ((AdCallback)this.listener != null) {
                    if (this.owner.progressDialog != null) {
                        this.owner.progressDialog.dismiss();
                    }

                    AdCallback adListener =(AdCallback)this.listener;
                    adListener.onShowFailed(error);
                    if (!this.owner.initialized) {
                        adListener.run();
                    }
                }
                return;
            default:
                // For a rewarded ad, a show failure is only logged; no flag or listener is
                // touched.
                RewardState rewardedNewAd = (RewardState)this.context;
                if (rewardedNewAd != null) {
                    Log.d("TagReward", "onRewardedAdFailedToShow");
                }
                return;
        }
    }
}
