package shapes;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for what the maps SDK's PolygonOptions and PolylineOptions share: the points and clickability. */
public class ShapeSpec {
    public final ArrayList<LatLng> points = new ArrayList<>();
    public boolean clickable;

    public void addPoints(List<LatLng> more) {
        points.addAll(more);
    }
}
