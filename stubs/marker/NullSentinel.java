package marker;

/** Stand-in for kotlinx's NULL symbol: stored in place of a null state. */
public final class NullSentinel {
    public static final Object VALUE = new NullSentinel();

    @Override
    public String toString() {
        return "NULL";
    }
}
