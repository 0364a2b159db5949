package com.google.android.material.shape;

/** Stand-in for MaterialShapeDrawable's path listener: stores corner and edge shadows in the drawable's state. */
public final class PathListener {
    public final MaterialShapeDrawable drawable;

    public PathListener(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }
}
