/*
 * Lazily splits input.text into the ranges between the matches returned by input.getNextMatch.
 * Each match ends one range, and the text after the last match forms the final range. state is -1
 * when the next range is not yet computed, 1 when it is ready and 0 when exhausted. A positive
 * limit caps the result at limit ranges, with the last one covering the rest of the text.
 */
package unnamed

import java.util.NoSuchElementException

class RegexRangeIterator(val input: MatchInput) : Iterator<IntRange> {
    var state = -1
    var nextRange: IntRange? = null
    var nextIndex = 0
    var currentStartIndex = RangeUtils.coerceIn(0, 0, input.text.length)
    var nextState = currentStartIndex

    fun computeNext() {
        if (nextState < 0) {
            state = 0
            nextRange = null
        } else {
            // Example: in "a,b" with a match of "," at 1, the first call gives 0 until 1, and the
            // second finds no match and gives 2..2.
            if (input.limit > 0 && ++nextIndex >= input.limit || nextState > input.text.length) {
                nextRange = currentStartIndex..input.text.lastIndex
                nextState = -1
            } else {
                val match = input.getNextMatch(input.text, nextState)
                if (match == null) {
                    nextRange = currentStartIndex..input.text.lastIndex
                    nextState = -1
                } else {
                    val index = match.first
                    val length = match.second
                    nextRange = RangeUtils.until(currentStartIndex, index)
                    currentStartIndex = index + length
                    // An empty match moves the search forward by one, so it is not found again at
                    // the same place forever.
                    nextState = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val i = nextRange as IntRange
        nextRange = null
        state = -1
        return i
    }
}
