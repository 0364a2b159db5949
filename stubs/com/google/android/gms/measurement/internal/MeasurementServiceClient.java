package com.google.android.gms.measurement.internal;

import android.os.SystemClock;
import android.util.Log;

/** Stand-in for Firebase Analytics' measurement service client. */
public class MeasurementServiceClient {
    /** Logger with an error level. */
    public static class Logger {
        public final Level i = new Level();
    }

    public static class Level {
        public void d(String message) {
            Log.e("FA", message);
        }
    }

    public MeasurementService service;
    public long lastActive;
    private final Logger logger = new Logger();

    public Logger E1() {
        return logger;
    }

    /** Sends the user property to the bound service. */
    public void F(MeasurementService service, UserProperty property, AppMetadata appMetadata) {
        service.properties.add(property);
    }

    /** Restarts the idle timer. */
    public void P() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
