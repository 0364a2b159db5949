package com.google.android.material.shape;

/**
 * Stand-in for Material's ShapeAppearanceModel: corner treatments a-d and sizes e-h, top left,
 * top right, bottom right, bottom left.
 */
public final class ShapeAppearanceModel {
    public RoundedCornerTreatment a = new RoundedCornerTreatment(), b = new RoundedCornerTreatment(), c = new RoundedCornerTreatment(), d = new RoundedCornerTreatment();
    public AbsoluteCornerSize e, f, g, h;

    public ShapeAppearanceModel(AbsoluteCornerSize allCorners) {
        e = f = g = h = allCorners;
    }
}
