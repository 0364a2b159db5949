/*
 * Pairs an integer id with a map Polygon and Polyline. The fields are public as well as wrapped by
 * getters and setters, so both routes change the same state, and nothing here checks for null.
 */
package com.galvezo.ikheduts.model;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

public class TempModel {
    public int id;
    public Polygon polygon;
    public Polyline polyline;

    public TempModel(int id, Polygon polygon, Polyline polyline) {
        this.id=id;
        this.polygon = polygon;
        this.polyline = polyline;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    public void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
