package camera;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for the maps SDK's CameraUpdate(Factory): where the camera goes (zoom -1 when it fits bounds). */
public class CameraUpdates {
    public final LatLng target;
    public final float zoom;

    CameraUpdates(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraUpdates fitBounds(LatLngBounds.Builder bounds) {
        return new CameraUpdates(new LatLng((bounds.south + bounds.north) / 2, (bounds.west + bounds.east) / 2), -1);
    }

    public static CameraUpdates centerOn(LatLng target, float zoom) {
        return new CameraUpdates(target, zoom);
    }
}
