package za;

/** Stand-in for the Mobile Ads SDK's FullScreenContentCallback: clicked, dismissed, show failed, impression, shown. */
public abstract class a_2 {
    public void o() {}
    public void p() {}
    public void q(j5.a_2 error) {}
    public void r() {}
    public void s() {}
}
