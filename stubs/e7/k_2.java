package e7;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import shapes.PolylineSpec;

/** Stand-in for the maps SDK's Polyline. */
public class k_2 extends MapObject {
    public final PolylineSpec spec;

    public k_2(PolylineSpec spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
