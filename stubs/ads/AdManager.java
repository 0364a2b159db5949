package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.interstitial.AdDelegateListener;
import ads.interstitial.AdLoadListener;
import ads.interstitial.DelayedAdRunnable;
import ads.interstitial.InterstitialManager;
import callback.AdCallback;
import premium.PremiumManager;

/**
 * Stand-in for the ad library's facade. No ad network exists here, so no ad ever fills and each
 * call goes on through the callback it was given.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The banner load fails; nothing is added to the screen. */
    public void showBanner(Activity activity, String adUnitId) {
    }

    /**
     * Loads an interstitial through the ad library's own listeners; the load never fills, so
     * AdDelegateListener hands the flow to the callback.
     */
    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        if (PremiumManager.getInstance().premium) {
            callback.run();
            return;
        }
        InterstitialManager manager = InterstitialManager.getInstance();
        manager.loaded = false;
        manager.dialogDismissed = false;
        manager.handler = new Handler(Looper.getMainLooper());
        manager.timeoutRunnable = new DelayedAdRunnable(manager, activity, callback, 1);
        manager.handler.postDelayed(new DelayedAdRunnable(manager, activity, callback, 0), 3000L);
        manager.handler.postDelayed(manager.timeoutRunnable, 15000L);
        InterstitialAd.load(activity, adUnitId, InterstitialManager.createRequestConfig(),
                new AdLoadListener(manager, new AdDelegateListener(manager, activity, callback), activity, 0));
    }

    /** Shows a splash interstitial that loaded but was not shown; none is ever held here. */
    public void resumeInterstitial(Activity activity, AdCallback callback) {
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutRes, FrameLayout container,
                             ShimmerFrameLayout shimmer, AdCallback callback) {
        shimmer.startShimmer();
        shimmer.stopShimmer();
        shimmer.hideShimmer();
        callback.onLoadFailed(LoadAdError.noFill());
    }

    /** No ad to show: the flow goes on at once. */
    public void showAd(Context context, AdFormat format, AdCallback callback) {
        callback.run();
    }
}
