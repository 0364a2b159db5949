package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

import shapes.MapObject;

/** Stand-in for the maps SDK's Polygon. */
public class Polygon extends MapObject {
    public final PolygonOptions spec;

    public Polygon(PolygonOptions spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
