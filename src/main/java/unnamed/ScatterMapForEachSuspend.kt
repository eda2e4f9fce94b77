package unnamed

// Walks the metadata groups of the wrapped hash set and passes the element of every full slot to the collector.
suspend fun Zm3.forEachSuspend(block: dk3<Any?>) {
    val map = this.a
    val values = map.b
    val controlBytes = map.a
    val maxIndex = controlBytes.size - 2
    // A control array with fewer than two words has no group to scan.
    if (maxIndex < 0) return

    for (i in 0..maxIndex) {
        var slot = controlBytes[i]

        // groups whose slots are all empty or deleted are skipped
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // the last group is scanned for one slot fewer
            val bitCount = 8 - ((i - maxIndex).inv() ushr 31)

            for (j in 0 until bitCount) {
                // a control byte below 0x80 marks a full slot
                if ((slot and 0xFFL) < 0x80L) {
                    // Each group covers eight slots, so group 2, byte 3 is slot 19.
                    val index = (i shl 3) + j
                    block.a(values[index])
                }
                // The next slot's control byte moves into the low eight bits.
                slot = slot shr 8
            }
            // A short count only happens on the last group, so the scan ends there.
            if (bitCount != 8) return
        }
    }
}
