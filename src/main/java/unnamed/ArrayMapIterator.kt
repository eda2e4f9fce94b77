package unnamed

/**
 * Yields only the non-null entries of map.slots, in slot order.
 */
class ArrayMapIterator(private val map: ArrayMap) : AbstractIteratorBase() {
    private var index = -1

    // Moves to the next filled slot; state 2 marks the end, state 1 a ready value
    public override fun computeNext() {
        do {
            ++this.index
            val slots = this.map.slots
            // The slots array is read again on each step, so a grown array is still walked to its
            // new end.
            if (index >= slots.size) {
                this.state = 2
                return
            }
        } while (slots[index] == null)
        this.next = this.map.slots[index]
        this.state = 1
    }
}
