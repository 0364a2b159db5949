package app.shape;

import android.graphics.Matrix;

import java.util.List;

/** Stand-in for Material's shadow operation that replays a list of operations through a matrix. */
public final class m_2 extends s_2 {
    public final List operations;
    public final Matrix transform;

    public m_2(List operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
