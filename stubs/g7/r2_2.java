package g7;

import android.os.SystemClock;
import android.util.Log;

/** Stand-in for Firebase Analytics' measurement service client. */
public class r2_2 {
    /** Logger with an error level. */
    public static class Logger {
        public final Level i = new Level();
    }

    public static class Level {
        public void d(String message) {
            Log.e("FA", message);
        }
    }

    public f0_2 g;
    public long lastActive;
    private final Logger logger = new Logger();

    public Logger E1() {
        return logger;
    }

    /** Sends the user property to the bound service. */
    public void F(f0_2 service, v3_2 property, r3_2 appMetadata) {
        service.properties.add(property);
    }

    /** Restarts the idle timer. */
    public void P() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
