package util.collections

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

// Copies the collection into a new array; the array is grown or trimmed if the
// iterator returns more or fewer elements than size() reported.
public fun Collection<*>.toArray(): Array<Any?> {
    // An empty collection returns the shared EMPTY_ARRAY rather than allocating a new zero-length
    // array.
    val size = size
    if (size == 0) return EMPTY_ARRAY

    val iterator = iterator()
    // An iterator with no elements also returns the shared empty array, even when size() was
    // non-zero.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result!!.size) {
            if (!iterator.hasNext()) return result
            // Grows by about 1.5x; for example, i = 10 gives (31) ushr 1 = 15. The ushr binds
            // after the arithmetic, and an overflowed product is caught by the newSize <= i check
            // below.
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                // Growth stops at Int.MAX_VALUE - 2, and a full array of that size throws.
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result!!.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Trims the array to the element count when the iterator ends before the array is
            // full.
            return result!!.copyOf(i)
        }
    }
}

// Fills the given array when it is large enough (null-terminating it if there is room),
// otherwise allocates a new array of the same component type.
public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    var target = array
    if (size == 0) {
        if (target.size > 0) target[0] = null
        return target
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (target.size > 0) target[0] = null
        return target
    }
    if (size > target.size) {
        // Uses reflection so the new array keeps the caller's component type.
        target = java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
    }

    var result = target
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Only the caller's own array gets a null marker after its last element. A grown copy
            // is trimmed instead.
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
