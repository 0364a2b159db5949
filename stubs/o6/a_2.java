package o6;

import app.shape.t_2;

/** Stand-in for Material's RoundedCornerTreatment. */
public class a_2 {
    /** Draws a quarter circle from (0, r) to (r, 0) into path. */
    public void q(float interpolation, float radius, t_2 path) {
        float r = radius * interpolation;
        path.reset(0f, r, 180f, 90f);
        path.addArc(0f, 0f, 2 * r, 2 * r, 180f, 90f);
    }
}
