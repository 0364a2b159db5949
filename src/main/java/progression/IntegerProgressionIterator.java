/*
 * Walks an int progression from start toward end by step, returning boxed ints through next. The
 * constructor marks the iterator empty when step points away from end. nextInt stops after
 * returning the element equal to end. remove always throws.
 */
package progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterator over an int progression; the last element is returned once before it stops. */
public final class IntegerProgressionIterator implements Iterator, KMappedMarker {

    public boolean hasMore;
    public int nextValue;

    public final int end;
    public final int step;

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }


    public IntegerProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean nonEmpty = true;
        // For example, start 5, end 1, step 1 is empty, and so is start 1, end 5, step -1.
        if (step > 0 ? start > end : start < end) {
            nonEmpty = false;
        }
        this.hasMore = nonEmpty;
        // When empty, nextValue is end, so nextInt reaches the end branch with hasMore false and
        // throws NoSuchElementException.
        this.nextValue = !nonEmpty ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return nextObject();
    }

    public final Object nextObject() {
        return nextInt();
    }

    public final int nextInt() {
        int current = this.nextValue;
        // Trace for start 1, end 3, step 1: the calls return 1, 2 and 3, the last one clears
        // hasMore, and a fourth call throws.
        if (current == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = current + this.step;
        }
        return current;
    }
}
