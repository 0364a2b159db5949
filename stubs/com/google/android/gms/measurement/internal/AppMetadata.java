package com.google.android.gms.measurement.internal;

/** Stand-in for Firebase Analytics' app metadata. */
public class AppMetadata {
}
