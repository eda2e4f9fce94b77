package unnamed

/** Suspend lambda that emits every element of the scanned table, recording each slot in [iterator] before emitting it. */
@Suppress("unused", "RedundantSuspendModifier")
class ControlTableScanLambda(
    @JvmField val `$this_unsafeFlow`: ScatterSetView,
    @JvmField val iterator: LimitedIterator,
) : suspend (FlowCollector4<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector4<Any?>) {
        val table = `$this_unsafeFlow`.table
        val bitCounts = table.metadata
        // The last word is scanned apart from the others; if metadata has fewer than two words,
        // nothing is emitted.
        val bitLimit = bitCounts.size - 2

        if (bitLimit >= 0) {
            var i = 0
            while (true) {
                var bitCount = bitCounts[i]

                // Skip words in which no slot holds an element
                if (bitCount.inv() shl 7 and bitCount and -9187201950435737472L != -9187201950435737472L) {
                    // This is 8 for every earlier word and 7 for the last one, e.g. i == bitLimit
                    // gives 0.inv().ushr(31) = 1, so 8 - 1 = 7.
                    val bitMax = 8 - (i - bitLimit).inv().ushr(31)

                    for (bit in 0 until bitMax) {
                        // A byte below 128 has its high bit clear, which marks a slot that holds
                        // an element.
                        if (bitCount and 0xFF < 128) {
                            // Each word covers eight slots, so word 2, byte 3 is slot 19.
                            val slot = (i shl 3) + bit
                            // The position is set before emitting so a collector can see which
                            // slot it is handling.
                            iterator.position = slot
                            flowCollector.emit(table.elements[slot])
                        }
                        // Shifts the next byte of the word into the low eight bits.
                        bitCount = bitCount shr 8
                    }

                    // A partial word is the last one
                    if (bitMax != 8)
                        break
                }

                if (i == bitLimit)
                    break

                i++
            }
        }
    }
}
