package com.google.android.gms.maps.model;

/** Stand-in for the maps SDK's LatLngBounds; only its Builder is used, and build() gives the builder's bounds themselves. */
public class LatLngBounds {
    public static class Builder {
        public double south = 90, north = -90, west = 180, east = -180;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public Builder build() {
            if (south > north) throw new IllegalStateException("no included points");
            return this;
        }
    }
}
