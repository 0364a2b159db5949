package com.google.android.gms.maps.model;

import shapes.MapObject;

/** Stand-in for the maps SDK's Marker. */
public class Marker extends MapObject {
    public final MarkerOptions spec;

    public Marker(MarkerOptions spec) {
        this.spec = spec;
    }

    /**
     * Gives the options' position, whereas the maps SDK gives the marker's current position.
     */
    public LatLng getPosition() {
        return spec.position;
    }
}
