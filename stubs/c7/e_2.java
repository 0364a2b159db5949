package c7;

/** Stand-in for the maps SDK's GoogleMap.OnPolygonClickListener. */
public interface e_2 {
    void c(e7.i_2 polygon);
}
