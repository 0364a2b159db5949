package com.google.android.gms.maps.model;

import shapes.ShapeSpec;

/** Stand-in for the maps SDK's PolylineOptions. */
public class PolylineOptions extends ShapeSpec {
    public Cap startCap = new Cap(0);
    public Cap endCap = new Cap(0);
    public int color = 0xff000000;
}
