/*
 * A closed int range built on Kotlin's IntProgression in which first above last means empty; all
 * empty ranges are equal and hash to -1.
 */
package progression;

import kotlin.ranges.IntProgression;

/** A closed range of ints from start to end. */
public final class IntegerRange extends IntProgression {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        // The step is ignored here: for IntegerRange(1, 10, 3), contains(2) is true.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntegerRange)) return false;
        if (isEmpty() && ((IntegerRange) other).isEmpty()) return true;
        // The step is ignored here as well: 1..10 with step 1 equals 1..10 with step 3.
        return getFirst() == ((IntegerRange) other).getFirst() && getLast() == ((IntegerRange) other).getLast();
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    /**
     * This is empty because first 1 is greater than last 0.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);
}
