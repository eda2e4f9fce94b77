/*
 * Fetches bookmarks from the store for startIndex and count, keeps those whose id is in indices,
 * drops those failing isInRange, and returns the result wrapped in a Result.
 */
package unnamed

import java.util.concurrent.CancellationException

class FilteredFontLoader(
    private val fontsData: ItemRepositoryFetcher,
    private val startIndex: Long,
    private val count: Long,
    private val indices: List<Int>,
    private val subFamily: String?,
    private val filterTag: String?,
) {
    suspend fun load(): Result<List<Bookmark>> {
        return try {
            val base = fontsData.store.getBookmarks(startIndex, count)

            val filteredByIndex = base.filter { it.id in indices }

            val finalList = filteredByIndex.filter { item ->
                val fontName = item.fontFamily ?: return@filter true
                // If the item's font family, subFamily or filterTag is null, the range check is
                // skipped and the item is kept.
                val setName = subFamily ?: return@filter true
                val filter = filterTag ?: return@filter true
                fontsData.isInRange(fontName, setName, filter)
            }

            Result.success(finalList.wrap())

        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops it instead of turning into a failed
            // Result.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
