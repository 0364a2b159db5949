package progression;

/** A closed range of ints from start to end. */
public final class IntegerRange extends IntegerProgression {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        // Checks the bounds only and ignores the step.
        return this.start <= value && value <= this.end;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntegerRange)) return false;
        // All empty ranges are equal whatever their bounds.
        if (isEmpty() && ((IntegerRange) other).isEmpty()) return true;
        return this.start == ((IntegerRange) other).start && this.end == ((IntegerRange) other).end;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) return -1;
        // For example, 1..3 hashes to 1 * 31 + 3 = 34.
        return (this.start * 31) + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }

    /**
     * 1..0 is empty because start is greater than end.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);
}
