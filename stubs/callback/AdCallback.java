package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.zq;

/**
 * Stand-in for the ad library's listener base class: the next action of a screen plus the load,
 * show, click and impression events. Every method is empty; listeners override what they need.
 */
public abstract class AdCallback {
    public void run() {}
    public void onLoadFailed(LoadAdError error) {}
    public void onShowFailed(AdError error) {}
    public void onLoaded(u5.a_2 interstitialAd) {}
    public void onRewardedLoaded(ut rewardedAd) {}
    public void onNativeLoaded(zq nativeAd) {}
    public void onAdLoaded() {}
    public void onAdClosed() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
}
