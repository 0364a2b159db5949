package c7;

/** Stand-in for the maps SDK's GoogleMap.OnPolylineClickListener. */
public interface f_2 {
    void onPolylineClick(e7.k_2 polyline);
}
