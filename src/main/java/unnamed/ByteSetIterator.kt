package unnamed

private suspend fun SequenceScope<MapEntry>.emitSetBits(self: ReadOnlyMapView) {
    val words = self.parent.words
    val wlen = words.size - 2
    if (wlen < 0) return
    var i = 0
    while (true) {
        var word = words[i]
        // Skip groups in which every metadata byte has its high bit set
        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
            // The last group checks only 7 slots
            val limit = 8 - ((i - wlen).inv() ushr 31)
            for (index in 0 until limit) {
                // A filled slot has a metadata byte below 0x80
                if ((word and 0xffL) < 128L) {
                    // Eight slots per word, so word 2, byte 3 maps to slot 19.
                    val offset = (i shl 3) + index
                    val parent = self.parent
                    yield(MapEntry(parent.keys[offset], parent.values[offset]))
                }
                word = word shr 8
            }
            // A short limit means the last group was read, so iteration ends.
            if (limit != 8) {
                return
            }
        }
        if (i == wlen) {
            break
        }
        i += 1
    }
}
