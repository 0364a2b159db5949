package y5;

import com.google.android.gms.internal.ads.zq;

/** Stand-in for the Mobile Ads SDK's OnNativeAdLoadedListener. */
public interface b_2 {
    void b(zq ad);
}
