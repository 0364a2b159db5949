package g7;

import app.shape.g_2;

/** Stand-in for MaterialShapeDrawable's path listener: stores corner and edge shadows in its state. */
public final class w1_2 {
    public final g_2 b;

    public w1_2(g_2 b) {
        this.b = b;
    }
}
