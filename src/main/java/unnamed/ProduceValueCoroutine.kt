package unnamed

class ProduceValueCoroutine(
    private val holder: LibraryListRepository,
    private val key: Any?,
) : suspend (ContentSource2) -> Unit {

    /**
     * Writes the value under key only when both the value and the holder's writer are present.
     */
    override suspend fun invoke(source: ContentSource2) {
        val value = source.valueOrNull()
        if (value != null) {
            val writer = holder.writer as StoreWriter?
            if (writer != null) {
                writer.write(key, value)
            }
        }
    }
}
