package e7;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import shapes.PolygonSpec;

/** Stand-in for the maps SDK's Polygon. */
public class i_2 extends MapObject {
    public final PolygonSpec spec;

    public i_2(PolygonSpec spec) {
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
