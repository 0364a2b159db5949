package shapes;

/** Stand-in for the maps SDK's PolygonOptions. */
public class PolygonSpec extends ShapeSpec {
    public float strokeWidth = 10;
    public int strokeColor = 0xff000000;
    public int fillColor;
}
