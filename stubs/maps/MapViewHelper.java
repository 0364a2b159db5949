package maps;

import java.util.ArrayList;
import java.util.List;

import delegates.LifecycleHelper;

/** Stand-in for the maps SDK's MapView lifecycle helper: creates the map and answers the map requests made before it. */
public class MapViewHelper extends LifecycleHelper {
    public final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();

    @Override
    protected void createDelegate() {
        MapViewLifecycle created = new MapViewLifecycle();
        lifecycle = created;
        for (MapReadyCallback callback : pendingCallbacks) created.requestMap(callback);
        pendingCallbacks.clear();
    }
}
