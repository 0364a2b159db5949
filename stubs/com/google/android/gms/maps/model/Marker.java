package com.google.android.gms.maps.model;

import shapes.MapObject;
import shapes.MarkerSpec;

/** Stand-in for the maps SDK's Marker. */
public class Marker extends MapObject {
    public final MarkerSpec spec;

    public Marker(MarkerSpec spec) {
        this.spec = spec;
    }

    public LatLng getPosition() {
        return spec.position;
    }
}
