package c7;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps SDK's GoogleMap.OnMapClickListener. */
public interface b_2 {
    void onMapClick(LatLng point);
}
