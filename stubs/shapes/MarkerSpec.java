package shapes;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps SDK's MarkerOptions. */
public class MarkerSpec {
    public LatLng position;
    public String title;

    public MarkerSpec setPosition(LatLng position) {
        this.position = position;
        return this;
    }
}
