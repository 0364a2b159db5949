package ads.interstitial;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad library's app-open (resume) ad switches; the resume ad itself does not exist here. */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public boolean enabled;
    public boolean adShowing;
    public boolean adClicked;
    public boolean showOnResume;
    public final Set<Class<?>> disabledActivities = new HashSet<>();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void setResumed(boolean resumed) {
        enabled = resumed;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }
}
