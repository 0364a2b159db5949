package com.google.android.material.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's ShapePath: lines and arcs from a start point to an end point, kept as
 * operations and drawn into a Path through a matrix, with the shadow operations beside them.
 */
public class ShapePath {
    /** Stand-in for Material's ShapePath.ShadowCompatOperation: one step of a compat shadow. */
    public static class ShadowCompatOperation {
    }

    public float startX, startY, endX, endY, currentShadowAngle, endShadowAngle;
    public final List<float[]> operations = new ArrayList<>();
    public final List<ShadowCompatOperation> shadowCompatOperations = new ArrayList<>();

    public ShapePath() {
        reset(0f, 0f, 270f, 0f);
    }

    /** Restarts at (x, y) with the given shadow angle. */
    public void reset(float x, float shadowAngle, float y) {
        reset(x, y, shadowAngle, 0f);
    }

    public void reset(float x, float y, float shadowStart, float shadowSweep) {
        startX = endX = x;
        startY = endY = y;
        currentShadowAngle = shadowStart;
        endShadowAngle = (shadowStart + shadowSweep) % 360f;
        operations.clear();
        shadowCompatOperations.clear();
    }

    /** Line to (x, y). */
    public void lineTo(float x, float y) {
        operations.add(new float[]{x, y});
        addShadow((float) Math.toDegrees(Math.atan2(y - endY, x - endX)));
        endX = x;
        endY = y;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        operations.add(new float[]{left, top, right, bottom, startAngle, sweepAngle});
        addShadow(startAngle + 180f);
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = (left + right) / 2f + (right - left) / 2f * (float) Math.cos(end);
        endY = (top + bottom) / 2f + (bottom - top) / 2f * (float) Math.sin(end);
    }

    private void addShadow(float angle) {
        addConnectingShadowIfNecessary(angle);
        shadowCompatOperations.add(new ShadowCompatOperation());
    }

    /** Draws the operations into path, mapped through transform. */
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        for (float[] op : operations) {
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
    public void addConnectingShadowIfNecessary(float endShadowAngle) {
        if (currentShadowAngle != endShadowAngle) {
            shadowCompatOperations.add(new ShadowCompatOperation());
            currentShadowAngle = endShadowAngle;
        }
    }
}
