/*
 * Holds only static int arrays of resource ids, several of them empty and the rest listing their
 * ids in ascending order. The arrays are public and mutable, so any write into one is seen by
 * every reader of that field.
 */
package ui.styleable;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public abstract class StyleableIds {

    /**
     * Each empty array is a separate instance, so comparing two of them by reference gives false
     * even though both have length zero.
     */
    public static final int[] emptyIdSetA = new int[]{};

    /**
     * Every non-empty array here is sorted ascending, and an added id must keep that order,
     * because an id's position in its array is the index used to read its value back.
     */
    public static final int[] attrIdSetB = new int[]{
            16842931
    };

    public static final int[] attrIdSetC = new int[]{
            16843071
    };

    public static final int[] attrIdSetD = new int[]{
            2130968693,
            2130968700,
            2130968861,
            2130969202,
            2130969752,
            2130969902
    };

    public static final int[] emptyIdSetE = new int[]{};

    /**
     * Smaller ids come first here and larger ids follow, and the same split appears in the other
     * mixed arrays below.
     */
    public static final int[] attrIdSetF = new int[]{
            16843033,

            2130969717,
            2130969885,
            2130969886
    };

    public static final int[] attrIdSetG = new int[]{
            16843074,

            2130969879,
            2130969880,
            2130969881
    };

    /**
     * Seven ids, so reading with this set yields seven values, indexed 0 to 6 in the order listed.
     */
    public static final int[] attrIdSetH = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int[] emptyIdSetI = new int[]{};

    public static final int[] emptyIdSetJ = new int[]{};

    public static final int[] attrIdSetK = new int[]{
            2130968666
    };

    public static final int[] attrIdSetL = new int[]{
            16843016,

            2130968805,
            2130968806,
            2130968807
    };

    public static final int[] attrIdSetM = new int[]{
            16843015,

            2130968765,
            2130968775,
            2130968776
    };

    public static final int[] emptyIdSetN = new int[]{};

    public static final int[] attrIdSetO = new int[]{
            16843436,
            16843437
    };

    public static final int[] attrIdSetP = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] emptyIdSetQ = new int[]{};

    public static final int[] emptyIdSetR = new int[]{};

    public static final int[] attrIdSetS = new int[]{
            16843126,
            16843465,
            2130969565
    };

    public static final int[] attrIdSetT = new int[]{
            2130969567,
            2130969574
    };

    public static final int[] attrIdSetU = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,

            2130969599
    };

    public static final int[] emptyIdSetV = new int[]{};

    public static final int[] emptyIdSetW = new int[]{};

    public static final int[] attrIdSetX = new int[]{
            16842752,
            16842970,

            2130969569,
            2130969572,
            2130969859
    };

    public static final int[] attrIdSetY = new int[]{
            16842964,
            2130968702,
            2130968703
    };

    /**
     * The first id here also appears in attrIdSetP; arrays may share ids because each is read on
     * its own.
     */
    public static final int[] attrIdSetZ = new int[]{
            16842960,
            16842994,
            16842995
    };
}
