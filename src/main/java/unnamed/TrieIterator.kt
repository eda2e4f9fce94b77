/*
 * Walks a trie of 32-way arrays forwards and backwards, starting at index and bounded by size.
 * path holds one array per level, from the root down to the leaf that holds the current element.
 * Reading an element takes one lookup at index and 31. The lower levels of path are rebuilt only
 * when the index crosses into another leaf.
 */
package unnamed

internal class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int,
) : PersistentIteratorBase<Any?>(
    startIndex = index,
    endIndexExclusive = size,
) {

    private lateinit var path: Array<Any?>
    private var depth: Int = height
    /**
     * True at the end position, where path stays on the leaf of the last element.
     */
    private var atLeafEnd: Boolean = index == size

    init {
        path = arrayOfNulls<Any?>(depth)
        path[0] = root
        // At the end position path is filled for index size - 1, so previous can read that element
        // without walking the trie again.
        fillPath(index - if (atLeafEnd) 1 else 0, 1)
    }

    private fun fillPath(indexAtStart: Int, depthAtStart: Int) {
        var index = indexAtStart
        var depth = depthAtStart
        // each trie level takes 5 bits of the index
        var bitIndex = (this.depth - depthAtStart) * 5
        while (depth < this.depth) {
            path[depth] =
                (path[depth - 1] as Array<Any?>)[indexSegment(index, bitIndex)]
            depth++
            bitIndex -= 5
        }
    }

    private fun rewindPath(nextIndex: Int) {
        var bitIndex = 0
        // Counts the low segments that have just wrapped to nextIndex. For example, stepping from
        // 63 to 64 wraps only the lowest segment, so only path[depth - 1] is refilled.
        while (indexSegment(index, bitIndex) == nextIndex) {
            bitIndex += 5
        }
        if (bitIndex > 0) {
            val currentDepth = depth - 1 - bitIndex / 5
            fillPath(index, currentDepth + 1)
        }
    }

    private fun currentElement() = path[depth - 1].let {
        it as Array<Any?>
        val idx = index and 31
        return@let it[idx]
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val current = currentElement()
        index++
        if (index == endIndexExclusive) {
            atLeafEnd = true
        } else {
            rewindPath(0)
        }
        return current
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (atLeafEnd) {
            atLeafEnd = false
            return currentElement()
        }
        rewindPath(31)
        return currentElement()
    }
}
