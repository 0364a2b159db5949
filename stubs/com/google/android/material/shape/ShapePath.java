package com.google.android.material.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's ShapePath: lines and arcs from a start point (a, b) to an end point
 * (c, d), kept as operations and drawn into a Path through a matrix. e and f are the current and
 * the end shadow angle; h holds the shadow operations.
 */
public class ShapePath {
    /** Stand-in for Material's ShapePath.ShadowCompatOperation: one step of a compat shadow. */
    public static class ShadowCompatOperation {
    }

    public float a, b, c, d, e, f;
    public final List<float[]> g = new ArrayList<>();
    public final List<ShadowCompatOperation> h = new ArrayList<>();

    public ShapePath() {
        reset(0f, 0f, 270f, 0f);
    }

    /** Restarts at (x, y) with the given shadow angle. */
    public void d(float x, float shadowAngle, float y) {
        reset(x, y, shadowAngle, 0f);
    }

    public void reset(float x, float y, float shadowStart, float shadowSweep) {
        a = c = x;
        b = d = y;
        e = shadowStart;
        f = (shadowStart + shadowSweep) % 360f;
        g.clear();
        h.clear();
    }

    /** Line to (x, y). */
    public void c(float x, float y) {
        g.add(new float[]{x, y});
        addShadow((float) Math.toDegrees(Math.atan2(y - d, x - c)));
        c = x;
        d = y;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        g.add(new float[]{left, top, right, bottom, startAngle, sweepAngle});
        addShadow(startAngle + 180f);
        double end = Math.toRadians(startAngle + sweepAngle);
        c = (left + right) / 2f + (right - left) / 2f * (float) Math.cos(end);
        d = (top + bottom) / 2f + (bottom - top) / 2f * (float) Math.sin(end);
    }

    private void addShadow(float angle) {
        a(angle);
        h.add(new ShadowCompatOperation());
    }

    /** Draws the operations into path, mapped through transform. */
    public void b(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        for (float[] op : g) {
            path.transform(inverse);
            if (op.length == 2) {
                path.lineTo(op[0], op[1]);
            } else {
                path.arcTo(new RectF(op[0], op[1], op[2], op[3]), op[4], op[5], false);
            }
            path.transform(transform);
        }
    }

    /** Adds a connecting shadow operation when the shadow must turn to endShadowAngle. */
    public void a(float endShadowAngle) {
        if (e != endShadowAngle) {
            h.add(new ShadowCompatOperation());
            e = endShadowAngle;
        }
    }
}
