package parcels;

/** Stand-in for Play services' parcel helper: the flags it keeps. */
public final class ParcelHelper {
    public static int flags;
}
