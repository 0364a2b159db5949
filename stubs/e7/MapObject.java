package e7;

import maps.MapController;

/** Stand-in for what the maps SDK's drawn objects share (Marker f_2, Polygon i_2, Polyline k_2): a tag and remove(). */
public class MapObject {
    final MapController map;
    Object tag;

    MapObject(MapController map) {
        this.map = map;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.markers.remove(this);
        map.polygons.remove(this);
        map.polylines.remove(this);
    }
}
