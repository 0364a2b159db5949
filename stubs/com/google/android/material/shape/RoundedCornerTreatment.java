package com.google.android.material.shape;

/** Stand-in for Material's RoundedCornerTreatment. */
public class RoundedCornerTreatment {
    /** Draws a quarter circle from (0, r) to (r, 0) into path. */
    public void getCornerPath(float interpolation, float radius, ShapePath path) {
        float r = radius * interpolation;
        path.reset(0f, r, 180f, 90f);
        path.addArc(0f, 0f, 2 * r, 2 * r, 180f, 90f);
    }
}
