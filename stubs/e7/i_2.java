package e7;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import maps.MapController;
import shapes.PolygonSpec;

/** Stand-in for the maps SDK's Polygon. */
public class i_2 extends MapObject {
    public final PolygonSpec spec;

    public i_2(MapController map, PolygonSpec spec) {
        super(map);
        this.spec = spec;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(spec.points);
    }
}
