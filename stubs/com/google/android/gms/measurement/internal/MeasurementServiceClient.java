package com.google.android.gms.measurement.internal;

import android.os.SystemClock;
import android.util.Log;

/** Stand-in for Firebase Analytics' measurement service client. */
public class MeasurementServiceClient {
    /** Logger with an error level. */
    public static class Logger {
        public final Level error = new Level();
    }

    public static class Level {
        public void log(String message) {
            Log.e("FA", message);
        }
    }

    public MeasurementService service;
    public long lastActive;
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    /** Sends the user property to the bound service. */
    public void setUserProperty(MeasurementService service, UserProperty property, AppMetadata appMetadata) {
        service.properties.add(property);
    }

    /** Restarts the idle timer. */
    public void restartIdleTimer() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
