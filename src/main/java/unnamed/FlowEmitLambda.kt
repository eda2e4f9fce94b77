package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the repository's flow for the given key and limit; the Boolean trigger value is ignored.
fun flowEmitLambda(
    limit: Int,
    repository: BookRatingRepository,
    key: CategoryType,
): suspend FlowCollector<Any?>.(Boolean) -> Unit = { _ ->
    emitAll(repository.source.observe(key, limit))
}
