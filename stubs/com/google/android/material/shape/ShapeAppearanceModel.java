package com.google.android.material.shape;

/** Stand-in for Material's ShapeAppearanceModel: a corner treatment and a corner size per corner. */
public final class ShapeAppearanceModel {
    public RoundedCornerTreatment topLeftCorner = new RoundedCornerTreatment();
    public RoundedCornerTreatment topRightCorner = new RoundedCornerTreatment();
    public RoundedCornerTreatment bottomRightCorner = new RoundedCornerTreatment();
    public RoundedCornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
    public AbsoluteCornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;

    public ShapeAppearanceModel(AbsoluteCornerSize allCorners) {
        topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = allCorners;
    }
}
