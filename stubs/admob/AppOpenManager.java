package admob;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad library's app-open ad manager: the screens on which no app-open ad shows. */
public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public final Set<Class<?>> disabledActivities = new HashSet<>();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }
}
