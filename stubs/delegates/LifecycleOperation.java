package delegates;

import maps.MapViewLifecycle;

/** Stand-in for a step of the maps SDK's deferred lifecycle: moves the map to a state (-1 destroyed, 0 created, 1 started, 2 resumed). */
public class LifecycleOperation {
    public final int state;

    public LifecycleOperation(LifecycleHelper helper, int state) {
        this.state = state;
    }

    void apply(LifecycleDelegate lifecycle) {
        ((MapViewLifecycle) lifecycle).state = state;
    }
}
