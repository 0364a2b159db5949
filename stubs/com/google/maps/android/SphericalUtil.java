/*
 * Haversine distance and polygon area from summed polar-triangle angles, scaled by RADIUS; fewer
 * than three points give area 0.
 */
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import static java.lang.Math.*;

/** Stand-in for the map utility library's spherical geometry: metres and square metres on a sphere of radius 6371009 m. */
public final class SphericalUtil {
    static final double RADIUS = 6371009;

    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = toRadians(from.latitude), lat2 = toRadians(to.latitude);
        double hav = hav(lat1 - lat2) + hav(toRadians(from.longitude - to.longitude)) * cos(lat1) * cos(lat2);
        return 2 * asin(sqrt(min(1, hav))) * RADIUS;
    }

    public static double computeArea(List<LatLng> path) {
        if (path.size() < 3) return 0;
        double total = 0;
        LatLng prev = path.get(path.size() - 1);
        for (LatLng point : path) {
            double t = tan((PI / 2 - toRadians(point.latitude)) / 2) * tan((PI / 2 - toRadians(prev.latitude)) / 2);
            double dLng = toRadians(point.longitude - prev.longitude);
            total += 2 * atan2(t * sin(dLng), 1 + t * cos(dLng));
            prev = point;
        }
        return abs(total * RADIUS * RADIUS);
    }

    static double hav(double x) {
        double s = sin(x / 2);
        return s * s;
    }
}
