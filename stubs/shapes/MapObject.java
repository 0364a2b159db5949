package shapes;

/** Stand-in for what the maps SDK's drawn objects share (Marker, Polygon, Polyline): a tag. */
public class MapObject {
    Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
