package com.google.android.material.shape;

import android.graphics.Matrix;

import java.util.List;

/** Stand-in for Material's shadow operation that replays a list of operations through a matrix. */
public final class TransformedShadowOperation extends ShapePath.ShadowCompatOperation {
    public final List operations;
    public final Matrix transform;

    public TransformedShadowOperation(List operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
