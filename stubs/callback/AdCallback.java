package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

/**
 * Stand-in for the ad library's listener base class: the next action of a screen plus the load,
 * show, click and impression events. Every method is empty; listeners override what they need.
 */
public abstract class AdCallback {
    public void run() {}
    public void onLoadFailed(LoadAdError error) {}
    public void onShowFailed(AdError error) {}
    public void onLoaded(InterstitialAd interstitialAd) {}
    public void onRewardedLoaded(RewardedAd rewardedAd) {}
    public void onNativeLoaded(NativeAdImpl nativeAd) {}
    public void onAdLoaded() {}
    public void onAdClosed() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
}
