package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class ItemRepositoryFetcher(
    internal val dispatcher: CoroutineDispatcher,
    val store: BookmarkSyncRepository,
    private val repository: ProfileRepository2,
    private val logger: AppLogger,
) {
    /**
     * Sends [bookmark] on [dispatcher]. A failed result is logged.
     */
    suspend fun fetchItems(bookmark: Bookmark, flag: Boolean): ResultWrapper<*> =
        withContext(dispatcher) {
            ResultWrapper.catching { store.insertBookmark(bookmark, flag) }
        }.also { it.logFailure(logger) }

    /**
     * Saves [key] as the note of bookmark [bookId] on [dispatcher]. A failed result is logged.
     */
    suspend fun fetchSection(bookId: Long, key: String): ResultWrapper<*> =
        withContext(dispatcher) {
            ResultWrapper.catching { store.updateBookmarkNote(bookId, key) }
        }.also { it.logFailure(logger) }

    /** Deletes [bookmarks] one by one on [dispatcher]. A failed result is logged. */
    suspend fun deleteBookmarks(bookmarks: List<Bookmark>): ResultWrapper<Unit> =
        withContext(dispatcher) {
            ResultWrapper.catching { bookmarks.forEach { store.deleteBookmark(it) } }
        }.also { it.logFailure(logger) }

    /**
     * Returns true when [trackId] lies between [cfiStart] (inclusive) and [cfiEnd] (exclusive).
     * A failed comparison is logged and counts as false.
     */
    fun isInRange(trackId: String?, cfiStart: String, cfiEnd: String): Boolean {
        // A null trackId yields false without comparing; exceptions from compareVersions (such as
        // a non-numeric step) become a logged failure.
        return ResultWrapper.catching {
            trackId != null && compareVersions(cfiStart, trackId) <= 0 &&
                    compareVersions(trackId, cfiEnd) < 0
        }.also { it.logFailure(logger) }.getOrNull() ?: false
    }

    companion object {
        /**
         * Compares two CFI strings step by step (the part inside the parentheses, after '!').
         * Returns -1 when [a] lies before [b], 0 when every step of [a] matches, otherwise 1.
         */
        fun compareVersions(a: String, b: String): Int {
            // Without parentheses, substringAfter and substringBefore return the whole string, so
            // a bare path is compared as is.
            val newA = a.substringAfter("(").substringBefore(")")
            val newB = b.substringAfter("(").substringBefore(")")
            // Example: "(/6/4!/4/2:10)" against "(/6/4!/4/2:20)" gives ["", "4", "2:10"] and ["",
            // "4", "2:20"]; offsets 10 < 20 give -1.
            val partsA = newA.substringAfter("!").split("/")
            val partsB = newB.substringAfter("!").split("/")
            partsA.forEachIndexed { i, p ->
                val q = partsB.getOrNull(i) ?: return 1
                if (p == q) return@forEachIndexed

                // Splitting on ':' and ',' separates the step index from its offsets; empty pieces
                // are dropped.
                val spu = p.split(":", ",").filter { it.isNotEmpty() }
                val squ = q.split(":", ",").filter { it.isNotEmpty() }
                spu.forEachIndexed { j, r ->
                    val s = squ.getOrNull(j) ?: return 1
                    if (r == s) return@forEachIndexed
                    // Bracketed assertions such as "4[id]" are cut off before parsing; a
                    // non-numeric step throws NumberFormatException.
                    val rn = r.substringBefore("[").toInt()
                    val sn = s.substringBefore("[").toInt()
                    return if (rn < sn) -1 else 1
                }
            }
            // Also reached when a is a prefix of b, so a shorter path counts as equal, not before.
            return 0
        }
    }

    /**
     * Emits an empty list when [empty] is set; otherwise follows the non-null profiles
     * on [dispatcher], restarting for every new value.
     */
    fun observeTransformed(bookId: Long, empty: Boolean): Flow<Any?> =
        if (empty) {
            flowOf(emptyList<Any?>())
        } else {
            repository.observeProfileId()
                .filterNotNull()
                .transformLatest { SubCategoriesFlow(0, this@ItemRepositoryFetcher, bookId)(this, it) }
                .flowOn(dispatcher)
        }
}
