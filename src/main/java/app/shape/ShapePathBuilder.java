/*
 * Builds the outline path of a rectangle with shaped corners from a ShapeAppearanceModel. The
 * first pass computes each corner's path in its own local frame, along with one matrix that moves
 * it to its corner of the bounds and a second that places the straight edge following it. The
 * second pass walks the corners in order, linking each with a line and appending the edge toward
 * the next corner, and it records shadow operations when a listener is given. Edges found to
 * overlap a corner are drawn into a separate path that is merged at the end. Scratch paths,
 * matrices and arrays are fields reused by every call, so one call must finish before another
 * starts on the same instance.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.PathListener;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.TransformedShadowOperation;

import java.util.ArrayList;

public final class ShapePathBuilder {

    /**
     * Index 0 is the top-right corner, followed by bottom-right, bottom-left and top-left, the
     * clockwise order used in both passes.
     */
    public final ShapePath[] corners;
    public final Matrix[] edgeMatrices;
    public final Matrix[] cornerMatrices;
    public final PointF tempPoint;
    public final Path cutPath;
    public final boolean clipOverlaps;
    public final Path rectPath;
    public final ShapePath tempEdge;
    public final float[] tempPoints1;
    public final float[] tempPoints2;
    public final Path edgeCutPath;
    public final Path intersectPath;

    public ShapePathBuilder() {
        this.corners = new ShapePath[4];
        this.edgeMatrices = new Matrix[4];
        this.cornerMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.cutPath = new Path();
        this.rectPath = new Path();
        this.tempEdge = new ShapePath();
        this.tempPoints1 = new float[2];
        this.tempPoints2 = new float[2];
        this.edgeCutPath = new Path();
        this.intersectPath = new Path();
        // This is always true here, so the overlap test runs for every edge.
        this.clipOverlaps = true;

        for (int i = 0; i < 4; i++) {
            corners[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    public final void buildPath(
            ShapeAppearanceModel model,
            float interpolation,
            RectF bounds,
            PathListener state,
            Path path) {

        // Both output paths are cleared before reuse, and rectPath becomes the bounds rectangle
        // used to trim overlapping edges.
        path.rewind();
        cutPath.rewind();
        rectPath.rewind();
        rectPath.addRect(bounds, Path.Direction.CW);

        /*
         * Step 1 — Corners & matrix setup
         */
        for (int i = 0; i < 4; i++) {

            AbsoluteCornerSize cornerSize;
            RoundedCornerTreatment treatment;

            switch (i) {
                case 1:
                    cornerSize = model.bottomRightCornerSize;
                    treatment = model.bottomRightCorner;
                    break;

                case 2:
                    cornerSize = model.bottomLeftCornerSize;
                    treatment = model.bottomLeftCorner;
                    break;

                case 3:
                    cornerSize = model.topLeftCornerSize;
                    treatment = model.topLeftCorner;
                    break;

                case 0:
                default:
                    cornerSize = model.topRightCornerSize;
                    treatment = model.topRightCorner;
                    break;
            }

            ShapePath corner = corners[i];

            // The corner shape is produced in local coordinates, sized by the model's corner size
            // for these bounds.
            treatment.getCornerPath(interpolation, cornerSize.getCornerSize(bounds), corner);

            int start = (i + 1) % 4;
            // Corner i is turned by ((i + 1) % 4) × 90 degrees: 90 for top-right, 180 for
            // bottom-right, 270 for bottom-left and 0 for top-left.
            float dst = (float) (start * 90);

            edgeMatrices[i].reset();
            tempPoint.set(bounds.right, bounds.top);

            if (i == 1) tempPoint.set(bounds.right, bounds.bottom);
            else if (i == 2) tempPoint.set(bounds.left, bounds.bottom);
            else if (i == 3) tempPoint.set(bounds.left, bounds.top);

            edgeMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
            edgeMatrices[i].preRotate(dst);

            // The corner matrix is placed where the end point of corner i lands after mapping,
            // with the same rotation, so the edge drawn next starts there.
            tempPoints1[0] = corners[i].endX;
            tempPoints1[1] = corners[i].endY;

            edgeMatrices[i].mapPoints(tempPoints1);

            cornerMatrices[i].reset();
            cornerMatrices[i].setTranslate(tempPoints1[0], tempPoints1[1]);
            cornerMatrices[i].preRotate(dst);
        }

        /*
         * Step 2 — Draw corners + edges
         */
        for (int i = 0; i < 4; i++) {

            ShapePath corner = corners[i];
            tempPoints1[0] = corner.startX;
            tempPoints1[1] = corner.startY;
            edgeMatrices[i].mapPoints(tempPoints1);

            if (i == 0) {
                // Only the first corner starts a new contour; each later corner is linked by a
                // line from the previous edge's end.
                path.moveTo(tempPoints1[0], tempPoints1[1]);
            } else {
                path.lineTo(tempPoints1[0], tempPoints1[1]);
            }

            corner.applyToPath(edgeMatrices[i], path);

            if (state != null) {
                // The shadow lists and matrices are copied into new objects because the corner
                // paths and matrices are reused on the next call; slots 0 to 3 of
                // containsIncompatibleShadowOp are corners and slots 4 to 7 are edges.
                state.drawable.containsIncompatibleShadowOp.set(i, false);
                corner.addConnectingShadowIfNecessary(corner.endShadowAngle);
                state.drawable.cornerShadowOperation[i] =
                        new TransformedShadowOperation(new ArrayList<>(corner.shadowCompatOperations), new Matrix(edgeMatrices[i]));
            }

            int index = (i + 1) % 4;

            tempPoints1[0] = corners[i].endX;  // edge start
            tempPoints1[1] = corners[i].endY;
            edgeMatrices[i].mapPoints(tempPoints1);

            tempPoints2[0] = corners[index].startX;
            tempPoints2[1] = corners[index].startY;
            edgeMatrices[index].mapPoints(tempPoints2);

            float dx = tempPoints1[0] - tempPoints2[0];
            float dy = tempPoints1[1] - tempPoints2[1];

            // This is the distance from the mapped end point of corner i to the start point of the
            // next corner, minus 0.001 and never below zero. Points 10 apart give 9.999, and
            // touching or crossing corners give 0.
            float edgeLength = Math.max((float) Math.hypot(dx, dy) - 0.001f, 0f);

            tempPoints1[0] = corners[i].endX;
            tempPoints1[1] = corners[i].endY;
            edgeMatrices[i].mapPoints(tempPoints1);

            float lengthValue = (i == 1 || i == 3)
                    ? Math.abs(bounds.centerX() - tempPoints1[0])
                    : Math.abs(bounds.centerY() - tempPoints1[1]);

            tempEdge.reset(0f, 270f, 0f);

            // The edge is a straight segment along the local x axis, and cornerMatrices[i] moves
            // and turns it to begin where corner i ends.
            tempEdge.lineTo(edgeLength, 0f);

            edgeCutPath.reset();
            tempEdge.applyToPath(cornerMatrices[i], edgeCutPath);

            // An edge that overlaps corner i or the next corner is drawn into cutPath, starting at
            // its own mapped start point; otherwise it extends the main outline directly.
            if (clipOverlaps &&
                    (hasOverlap(edgeCutPath, i) ||
                            hasOverlap(edgeCutPath, index))) {

                edgeCutPath.op(edgeCutPath, rectPath, Path.Op.DIFFERENCE);

                tempPoints1[0] = tempEdge.startX;
                tempPoints1[1] = tempEdge.startY;
                cornerMatrices[i].mapPoints(tempPoints1);

                cutPath.moveTo(tempPoints1[0], tempPoints1[1]);
                tempEdge.applyToPath(cornerMatrices[i], cutPath);

            } else {
                tempEdge.applyToPath(cornerMatrices[i], path);
            }

            if (state != null) {
                state.drawable.containsIncompatibleShadowOp.set(i + 4, false);
                tempEdge.addConnectingShadowIfNecessary(tempEdge.endShadowAngle);
                state.drawable.edgeShadowOperation[i] =
                        new TransformedShadowOperation(new ArrayList<>(tempEdge.shadowCompatOperations), new Matrix(cornerMatrices[i]));
            }
        }

        path.close();
        cutPath.close();

        // The cut pieces are merged into the outline only when any were drawn.
        if (!cutPath.isEmpty()) {
            path.op(cutPath, Path.Op.UNION);
        }
    }

    /*
     * Step 3 — Overlap detection logic
     */
    public final boolean hasOverlap(Path path, int index) {
        // Maps the corner at index into the shared intersectPath and intersects the given path
        // with it in place, so the caller's path keeps only the shared part. The result is true
        // when the bounds of that intersection are not empty.
        Path tmpPath = intersectPath;
        tmpPath.reset();

        corners[index].applyToPath(edgeMatrices[index], tmpPath);

        RectF bounds = new RectF();

        path.computeBounds(bounds, true);
        tmpPath.computeBounds(bounds, true);

        path.op(tmpPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);

        return !bounds.isEmpty()
                || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }
}
