package app.shape;

import android.graphics.RectF;

/** Stand-in for Material's AbsoluteCornerSize. */
public final class c_2 {
    public final float size;

    public c_2(float size) {
        this.size = size;
    }

    public float a(RectF bounds) {
        return size;
    }
}
