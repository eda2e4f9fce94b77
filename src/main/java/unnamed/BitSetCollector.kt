package unnamed

private const val MASK = -9187201950435737472L

suspend fun FlowCollector3.collectBitSet(bits: ReadOnlyCollection) {
    val words = bits.source.words
    val values = bits.source.values
    // Fewer than two words means no group to scan, so nothing is emitted.
    val last = words.size - 2
    if (last < 0) return
    var i = 0
    while (true) {
        var word = words[i]
        val flag = word.inv() shl 7 and word and MASK
        // a group whose control bytes are all empty or deleted is skipped
        if (flag != MASK) {
            // Yields 1 only when i equals last, so the final group scans 7 bytes instead of 8;
            // earlier groups scan all 8.
            val until = (i - last).inv() ushr 31
            val end = 8 - until
            val base = i shl 3
            for (offset in 0 until end) {
                val bit = word and 255L
                // a control byte below 0x80 marks a filled slot
                if (bit < 128L) {
                    emit(values[base + offset])
                }
                word = word shr 8
            }
            // Only the final group is shortened, so a short scan means iteration is finished.
            if (end != 8) return
        }
        if (i == last) return
        i++
    }
}
