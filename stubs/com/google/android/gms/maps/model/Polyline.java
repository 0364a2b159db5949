package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

import shapes.MapObject;

/** Stand-in for the maps SDK's Polyline. */
public class Polyline extends MapObject {
    public final PolylineOptions spec;

    public Polyline(PolylineOptions spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
