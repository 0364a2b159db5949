package com.google.android.gms.maps.model;

/** Stand-in for the maps SDK's Cap: 0 butt, 1 square, 2 round. */
public class Cap {
    public final int type;

    public Cap(int type) {
        this.type = type;
    }
}
