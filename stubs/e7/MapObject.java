package e7;

/** Stand-in for what the maps SDK's drawn objects share (Marker f_2, Polygon i_2, Polyline k_2): a tag. */
public class MapObject {
    Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
