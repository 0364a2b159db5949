package e7;

import com.google.android.gms.maps.model.LatLng;

import shapes.MarkerSpec;

/** Stand-in for the maps SDK's Marker. */
public class f_2 extends MapObject {
    public final MarkerSpec spec;

    public f_2(MarkerSpec spec) {
        this.spec = spec;
    }

    public LatLng getPosition() {
        return spec.position;
    }
}
