package shapes;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps SDK's LatLngBounds.Builder; build() gives the bounds themselves. */
public class BoundsBuilder {
    public double south = 90, north = -90, west = 180, east = -180;

    public BoundsBuilder include(LatLng point) {
        south = Math.min(south, point.latitude);
        north = Math.max(north, point.latitude);
        west = Math.min(west, point.longitude);
        east = Math.max(east, point.longitude);
        return this;
    }

    public BoundsBuilder build() {
        if (south > north) throw new IllegalStateException("no included points");
        return this;
    }
}
