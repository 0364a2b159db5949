package maps;

/** Stand-in for the maps SDK's OnMapReadyCallback. */
public interface MapReadyCallback {
    void onMapReady(MapController map);
}
