package com.google.android.gms.maps.model;

/** Stand-in for the maps SDK's MarkerOptions. */
public class MarkerOptions {
    public LatLng position;
    public String title;

    public MarkerOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }
}
