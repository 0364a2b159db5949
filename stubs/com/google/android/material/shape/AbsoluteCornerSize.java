package com.google.android.material.shape;

import android.graphics.RectF;

/** Stand-in for Material's AbsoluteCornerSize. */
public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    public float getCornerSize(RectF bounds) {
        return size;
    }
}
