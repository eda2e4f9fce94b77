/*
 * Keeps a book card's state in step with two live sources and pushes each combined pair into the
 * view model. The first source is the cached system details, where each cache value is replaced by
 * its download flow. The second is the profile's product systems, with nulls dropped.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class BookCardLoader(private val viewModel: BookCardViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Format ids are read once, before collecting, so later product updates are not seen here.
        // An empty product flow or a null product gives an empty list.
        val formatIds = this.viewModel.productFlow.firstOrNull()?.formats ?: emptyList()
        val reviewRepository = this.viewModel.reviewRepository
        val systemDetailsSource = reviewRepository.systemDetailsSource
        // combine waits until both flows have emitted, then emits again on every new value from
        // either. transformLatest drops an unfinished download when the cache emits again.
        combine(
            systemDetailsSource.cache.observe()
                .transformLatest { emitAll(systemDetailsSource.download(it)) }
                .flowOn(reviewRepository.dispatcher),
            this.viewModel.profileRepository.createProductSystemsDoFlow().filterNotNull()
        ) { details, systems ->
            Triple(details, systems, formatIds)
        }.collect {
            this.viewModel.updateBookCardState(it.first, it.second, it.third)
        }
    }
}
