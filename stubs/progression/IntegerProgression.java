package progression;

import java.util.Iterator;

/** Stand-in for Kotlin's IntProgression: end is the last element the steps reach. */
public class IntegerProgression implements Iterable<Integer> {
    public final int start;
    public final int end;
    public final int step;

    public IntegerProgression(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.start = start;
        this.step = step;
        if (step > 0 ? start >= endInclusive : start <= endInclusive) {
            this.end = endInclusive;
        } else {
            int m = Math.abs(step);
            // distance to the last element, taken modulo the step
            int rest = Math.floorMod(Math.floorMod(step > 0 ? endInclusive : start, m) - Math.floorMod(step > 0 ? start : endInclusive, m), m);
            this.end = step > 0 ? endInclusive - rest : endInclusive + rest;
        }
    }

    public boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntegerProgressionIterator(start, end, step);
    }
}
