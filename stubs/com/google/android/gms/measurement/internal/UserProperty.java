package com.google.android.gms.measurement.internal;

/** Stand-in for Firebase Analytics' user property. */
public class UserProperty {
}
