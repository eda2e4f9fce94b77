package unnamed

suspend fun <V> SequenceScope<V>.collectValues(map: ReadOnlyMapView<*, V>) {
    val parent = map.parent
    val metadata = parent.a
    val data = parent.b

    // The final metadata word is never read by this loop; fewer than two words means nothing is
    // yielded.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return

    for (i in 0..lastIndex) {
        val currentWord = metadata[i]
        // True when none of the eight slots in this word is occupied
        val isFullWord = (currentWord.inv() shl 7) and currentWord and -9187201950435737472L == -9187201950435737472L

        if (!isFullWord) {
            val isLastWord = i == lastIndex
            // The last metadata word is scanned for seven slots only
            val maxBits = if (isLastWord) 7 else 8

            var w = currentWord
            for (j in 0 until maxBits) {
                // A slot byte below 0x80 marks an occupied slot
                if (w and 255L < 128L) {
                    // Each word covers eight slots, so word 2, slot 3 maps to data index 19.
                    val itemIndex = (i shl 3) + j
                    yield(data[itemIndex])
                }
                w = w shr 8
            }

            // Reaching the last word ends the scan after its slots are read.
            if (!isLastWord) continue else return
        }
    }
}
