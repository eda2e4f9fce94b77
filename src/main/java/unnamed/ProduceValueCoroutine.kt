/*
 * Writes a store response's data under the given key through the repository's writer. It does
 * nothing when the response has no data or no writer is set.
 */
package unnamed

import org.mobilenativefoundation.store.store5.StoreReadResponse

class ProduceValueCoroutine(
    private val holder: LibraryListRepository,
    private val key: Any?,
) : suspend (StoreReadResponse<*>) -> Unit {

    override suspend fun invoke(source: StoreReadResponse<*>) {
        val value = source.dataOrNull()
        if (value != null) {
            val writer = holder.writer as StoreWriter?
            if (writer != null) {
                writer.write(key, value)
            }
        }
    }
}
