package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics' measurement service: keeps the user properties sent to it. */
public class MeasurementService {
    public final List<UserProperty> properties = new ArrayList<>();
}
