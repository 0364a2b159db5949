package com.galvezo.ikheduts.model;

import e7.i_2;
import e7.k_2;

/**
 * Pairs an id with a polygon and a polyline. The fields are public and also have setters.
 */
public class TempModel {
    public int id;
    public i_2 polygon;
    public k_2 polyline;

    public TempModel(int id, i_2 polygon, k_2 polyline) {
        this.id=id;
        this.polygon = polygon;
        this.polyline = polyline;
    }

    public i_2 getPolygon() {
        return polygon;
    }

    public k_2 getPolyline() {
        return polyline;
    }

    public void setPolygon(i_2 polygon) {
        this.polygon = polygon;
    }

    public void setPolyline(k_2 polyline) {
        this.polyline = polyline;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
