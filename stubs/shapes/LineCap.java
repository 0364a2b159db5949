package shapes;

/** Stand-in for the maps SDK's Cap: 0 butt, 1 square, 2 round. */
public class LineCap {
    public final int type;

    public LineCap(int type) {
        this.type = type;
    }
}
