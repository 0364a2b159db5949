package app.shape;

import o6.a_2;

/**
 * Stand-in for Material's ShapeAppearanceModel: corner treatments a-d and sizes e-h, top left,
 * top right, bottom right, bottom left.
 */
public final class j_2 {
    public a_2 a = new a_2(), b = new a_2(), c = new a_2(), d = new a_2();
    public c_2 e, f, g, h;

    public j_2(c_2 allCorners) {
        e = f = g = h = allCorners;
    }
}
