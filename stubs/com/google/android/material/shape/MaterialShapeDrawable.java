package com.google.android.material.shape;

import java.util.BitSet;

/** Stand-in for Material's MaterialShapeDrawable, only its shadow state: per corner and edge, a flag and an operation. */
public final class MaterialShapeDrawable {
    public final BitSet containsIncompatibleShadowOp = new BitSet(8);
    public final ShapePath.ShadowCompatOperation[] cornerShadowOperation = new ShapePath.ShadowCompatOperation[4];
    public final ShapePath.ShadowCompatOperation[] edgeShadowOperation = new ShapePath.ShadowCompatOperation[4];
}
