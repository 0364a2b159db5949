package ads.interstitial;

/** Stand-in for the ad library's app-open (resume) ad switches; the resume ad itself does not exist here. */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public boolean enabled;
    public boolean adShowing;
    public boolean adClicked;
    public boolean showOnResume;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void setResumed(boolean resumed) {
        enabled = resumed;
    }
}
