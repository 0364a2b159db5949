package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

import shapes.MapObject;
import shapes.PolygonSpec;

/** Stand-in for the maps SDK's Polygon. */
public class Polygon extends MapObject {
    public final PolygonSpec spec;

    public Polygon(PolygonSpec spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
