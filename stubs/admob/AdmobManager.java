package admob;

/** Stand-in for the ad library's AdMob manager switches, set on at the app's start. */
public class AdmobManager {
    private static final AdmobManager INSTANCE = new AdmobManager();

    public boolean enabled;
    public boolean active;

    public static AdmobManager getInstance() {
        return INSTANCE;
    }
}
