package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The stored bookmarks of format [key] for the profile that arrives as the value, as models
 * (ItemRepositoryFetcher.observeTransformed). The subcategory variant that took a
 * SubCategoriesViewModel is not here: its one caller (SubCategoriesFlow2) builds it with other
 * arguments.
 */
class SubCategoriesFlow(
    val variant: Int,
    val owner: Any,
    val key: Long,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        val profileId = (value as Number).toLong()
        val store = (owner as ItemRepositoryFetcher).store
        // Read once per profile: the bookmark store is private to the repository, which only
        // offers this one-shot read (GUESS: the list is read again when the profile changes).
        collector.emitAll(flow { emit(store.getBookmarks(key, profileId)) })
    }
}
