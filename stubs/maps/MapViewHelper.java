package maps;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

import delegates.LifecycleHelper;

/** Stand-in for the maps SDK's MapView lifecycle helper: creates the map and answers the map requests made before it. */
public class MapViewHelper extends LifecycleHelper {
    public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    @Override
    protected void createDelegate() {
        MapViewLifecycle created = new MapViewLifecycle();
        lifecycle = created;
        for (OnMapReadyCallback callback : pendingCallbacks) created.requestMap(callback);
        pendingCallbacks.clear();
    }
}
