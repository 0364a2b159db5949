package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.appevents.g_2;
import com.facebook.shimmer.ShimmerFrameLayout;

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

    // TODO(ads helper): wire through InterstitialManager, AdLoadListener, AdDelegateListener and DelayedAdRunnable
    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.run();
        if (!PremiumManager.getInstance().premium) {
            callback.onLoadFailed(j5.m_2.noFill());
        }
    }

    /** Shows a splash interstitial that loaded but was not shown; none is ever held here. */
    public void resumeInterstitial(Activity activity, AdCallback callback) {
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutRes, FrameLayout container,
                             ShimmerFrameLayout shimmer, AdCallback callback) {
        shimmer.startShimmer();
        shimmer.stopShimmer();
        shimmer.hideShimmer();
        callback.onLoadFailed(j5.m_2.noFill());
    }

    /** No ad to show: the flow goes on at once. */
    public void showAd(Context context, g_2 format, AdCallback callback) {
        callback.run();
    }
}
