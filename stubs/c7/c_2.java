package c7;

/** Stand-in for the maps SDK's GoogleMap.OnMarkerClickListener. */
public interface c_2 {
    boolean onMarkerClick(e7.f_2 marker);
}
