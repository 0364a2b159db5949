package za;

import com.google.android.gms.ads.AdError;

/** Stand-in for the Mobile Ads SDK's FullScreenContentCallback: clicked, dismissed, show failed, impression, shown. */
public abstract class a_2 {
    public void o() {}
    public void p() {}
    public void q(AdError error) {}
    public void r() {}
    public void s() {}
}
