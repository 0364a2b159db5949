package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

import shapes.MapObject;
import shapes.PolylineSpec;

/** Stand-in for the maps SDK's Polyline. */
public class Polyline extends MapObject {
    public final PolylineSpec spec;

    public Polyline(PolylineSpec spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
