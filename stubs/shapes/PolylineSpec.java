package shapes;

/** Stand-in for the maps SDK's PolylineOptions. */
public class PolylineSpec extends ShapeSpec {
    public LineCap startCap = new LineCap(0);
    public LineCap endCap = new LineCap(0);
    public int color = 0xff000000;
}
