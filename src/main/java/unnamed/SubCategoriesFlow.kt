package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.StoreReadRequest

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
        val history = (owner as ItemRepositoryFetcher).store.bookmarkStore
            .stream(StoreReadRequest.cached(BookmarkQuery(key, profileId), true))
        // The store's stream as models, its loading, no-data and error responses left out.
        collector.emitAll(history.mapNotNull { response -> response.dataOrNull()?.map { it.asExternalModel() } })
    }
}
