package ads;

/** Stand-in for the ad library's ad-format token passed to AdManager.showAd. */
public final class AdFormat {
    public static final AdFormat b = new AdFormat();
}
