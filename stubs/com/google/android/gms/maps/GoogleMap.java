package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import camera.CameraUpdates;

/**
 * Stand-in for the maps SDK's GoogleMap (no renderer here): keeps what is drawn, the camera, the map
 * type and the listeners, and its click* methods stand in for a user's taps.
 */
public class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public final List<Polygon> polygons = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();
    public final UiSettings settings = new UiSettings();
    public CameraUpdates camera;
    public int mapType = 1;
    public boolean myLocationEnabled;
    public OnMapClickListener mapClickListener;
    public OnMarkerClickListener markerClickListener;
    public OnPolygonClickListener polygonClickListener;
    public OnPolylineClickListener polylineClickListener;

    public UiSettings getSettings() {
        return settings;
    }

    public Polygon addPolygon(PolygonOptions spec) {
        Polygon polygon = new Polygon(spec);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions spec) {
        Polyline polyline = new Polyline(spec);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions spec) {
        Marker marker = new Marker(spec);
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

    /**
     * Sets the flag without any permission check, while the maps SDK throws SecurityException when
     * neither location permission is granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /**
     * A null listener or a false return does nothing more here, while the maps SDK then runs its
     * default: it moves the camera to the marker and opens its info window.
     */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
