package delegates;

/** Stand-in for Play services' LifecycleDelegate: the map's own side of the view lifecycle. */
public interface LifecycleDelegate {
    void onPause();
}
