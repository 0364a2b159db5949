package maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import camera.CameraUpdates;
import e7.f_2;
import e7.i_2;
import e7.k_2;
import settings.MapSettings;
import shapes.MarkerSpec;
import shapes.PolygonSpec;
import shapes.PolylineSpec;

/**
 * Stand-in for the maps SDK's GoogleMap (no renderer here): keeps what is drawn, the camera, the map
 * type and the listeners, and its click* methods stand in for a user's taps.
 */
public class MapController {
    public final List<i_2> polygons = new ArrayList<>();
    public final List<k_2> polylines = new ArrayList<>();
    public final List<f_2> markers = new ArrayList<>();
    public final MapSettings settings = new MapSettings();
    public CameraUpdates camera;
    public int mapType = 1;
    public boolean myLocationEnabled;
    public c7.b_2 mapClickListener;
    public c7.c_2 markerClickListener;
    public c7.e_2 polygonClickListener;
    public c7.f_2 polylineClickListener;

    public MapSettings getSettings() {
        return settings;
    }

    public i_2 addPolygon(PolygonSpec spec) {
        i_2 polygon = new i_2(spec);
        polygons.add(polygon);
        return polygon;
    }

    public k_2 addPolyline(PolylineSpec spec) {
        k_2 polyline = new k_2(spec);
        polylines.add(polyline);
        return polyline;
    }

    public f_2 addMarker(MarkerSpec spec) {
        f_2 marker = new f_2(spec);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdates update) {
        camera = update;
    }

    public void clear() {
        polygons.clear();
        polylines.clear();
        markers.clear();
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(c7.b_2 listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(c7.c_2 listener) {
        markerClickListener = listener;
    }

    public void setOnPolygonClickListener(c7.e_2 listener) {
        polygonClickListener = listener;
    }

    public void setOnPolylineClickListener(c7.f_2 listener) {
        polylineClickListener = listener;
    }

    public void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public boolean clickMarker(f_2 marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
