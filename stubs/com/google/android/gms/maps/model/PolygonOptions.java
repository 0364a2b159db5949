package com.google.android.gms.maps.model;

import shapes.ShapeSpec;

/** Stand-in for the maps SDK's PolygonOptions. */
public class PolygonOptions extends ShapeSpec {
    public float strokeWidth = 10;
    public int strokeColor = 0xff000000;
    public int fillColor;
}
