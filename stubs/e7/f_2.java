package e7;

import com.google.android.gms.maps.model.LatLng;

import maps.MapController;
import shapes.MarkerSpec;

/** Stand-in for the maps SDK's Marker. */
public class f_2 extends MapObject {
    public final MarkerSpec spec;

    public f_2(MapController map, MarkerSpec spec) {
        super(map);
        this.spec = spec;
    }

    public LatLng getPosition() {
        return spec.position;
    }
}
