package app.shape;

import java.util.BitSet;

/** Stand-in for MaterialShapeDrawable's shadow state: per corner and edge, a flag and an operation. */
public final class g_2 {
    public final BitSet f = new BitSet(8);
    public final s_2[] c = new s_2[4];
    public final s_2[] d = new s_2[4];
}
