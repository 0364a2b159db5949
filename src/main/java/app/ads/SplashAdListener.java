/*
 * Sends splash-screen ad events to analytics and moves SplashActivity on to the next screen. In
 * mode 1 the loaded, closed, failed-to-load and failed-to-show events are each logged through the
 * MyApplication singleton. run always calls SplashActivity.moveToNextActivity, and in mode 0 it
 * first logs the fallback event.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.galvezo.ikheduts.activity.SplashActivity;
import com.galvezo.ikheduts.application.MyApplication;

import callback.AdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad callbacks for the splash screen.
 * mode 0: logs the fallback event and moves on to the next screen
 * mode 1: logs the splash interstitial events
 */
public final class SplashAdListener extends AdCallback {

    /**
     * Only mode 1 logs ad events; in run every mode leaves the splash screen.
     */
    public final int mode;
    /**
     * This is the screen that run passes to moveToNextActivity.
     */
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 1: {
                MyApplication app = MyApplication.instance;
                // checkNotNull throws if MyApplication.instance is still null, so no event is sent
                // through a missing application.
                Intrinsics.checkNotNull(app);
                app.logAnalyticsEvent(new Bundle(), "inter_splash_on_ad_loaded");
                break;
            }
        }
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MyApplication app = MyApplication.instance;
                Intrinsics.checkNotNull(app);
                app.logAnalyticsEvent(new Bundle(), "inter_splash_on_check_show_splash_when_fail");
                SplashActivity.moveToNextActivity(activity);
                break;
            default:
                // Every mode other than 0, including 1, writes to Logcat instead of analytics
                // before moving on.
                Log.e("CALL_ACTIVITY", "onNextAction");
                SplashActivity.moveToNextActivity(activity);
                break;
        }
    }




    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 1: {
                MyApplication app = MyApplication.instance;
                Intrinsics.checkNotNull(app);
                app.logAnalyticsEvent(new Bundle(), "inter_splash_on_ad_closed");
                break;
            }
        }
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        switch (mode) {
            case 1: {
                MyApplication app = MyApplication.instance;
                Intrinsics.checkNotNull(app);
                app.logAnalyticsEvent(new Bundle(), "inter_splash_on_ad_failed_to_load");
                break;
            }
        }
    }

    @Override
    public final void onShowFailed(AdError error) {
        switch (mode) {
            case 1: {
                MyApplication app = MyApplication.instance;
                Intrinsics.checkNotNull(app);
                app.logAnalyticsEvent(new Bundle(), "inter_splash_on_ad_failed_to_show");
                break;
            }
        }
    }

}
