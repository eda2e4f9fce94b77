/*
 * Fetches a product's section list and pairs each section with a content flow chosen by its type's
 * ordinal. It returns a success wrapper holding the sections, or a FailureResult. The flows are
 * only built here, not collected, so no content is loaded yet. An exception while fetching,
 * casting or building turns the whole load into a FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.emptyFlow

suspend fun loadContentFlows(
    owner: Owner2,
    productId: Int,
    contentType: String,
    authorId: Int?,
    narratorId: Int?,
): Any {
    val result = runCatching {
        // Items with a null type are dropped here, so the !! on the next line cannot fail.
        val sections = owner.holder.fetchList(productId).filter { it.type != null }
            .map { selectionItem ->
                val type = selectionItem.type!!
                // Ordinals 0 and 1 always build paged flows. Ordinals 2 and 3 need the matching
                // author or narrator id and otherwise fall back to an empty flow, so that section
                // is still listed but has no content.
                val flow = when (type.ordinal) {
                    0 -> {
                        val repository = owner.repository
                        repository.pagedFlow(
                            productId,
                            FacetRecommendationRequest(
                                productId,
                                emptyList(),
                                null,
                                null,
                                repository.productApi,
                            ),
                        )
                    }
                    1 -> {
                        // If secondary is not a ProductRepository, this cast throws and
                        // runCatching turns it into a FailureResult for the whole load, not just
                        // this section.
                        val productRepository = owner.holder.secondary as ProductRepository
                        val id = selectionItem.id
                        productRepository.pagedFlow(
                            id,
                            ContentRequest(
                                CategoryType.Series,
                                id,
                                productId,
                                contentType,
                                emptyList(),
                                null,
                                null,
                                productRepository.productApi,
                            ),
                        )
                    }
                    2 -> authorId?.let { id ->
                        (owner.holder.secondary as ProductRepository).relatedFlow(
                            CategoryType.Author,
                            id,
                            productId,
                            contentType,
                            emptyList(),
                            null,
                            null,
                        )
                    } ?: emptyFlow()
                    3 -> narratorId?.let { id ->
                        (owner.holder.secondary as ProductRepository).relatedFlow(
                            CategoryType.Narrator,
                            id,
                            productId,
                            contentType,
                            emptyList(),
                            null,
                            null,
                        )
                    } ?: emptyFlow()
                    else -> throw NoWhenBranchMatchedException()
                }

                // Each section keeps the fetched item's title, id, enabled flag and extras, with
                // the chosen flow attached.
                ContentSection(
                    selectionItem.title,
                    flow,
                    selectionItem.id,
                    type,
                    selectionItem.enabled,
                    selectionItem.extras,
                )
            }
        ResultFactory.success(sections.toList())
    }

    // Coroutine cancellation uses java.util.concurrent.CancellationException, so rethrowing it
    // lets the calling coroutine stop instead of reporting the cancellation as a failure.
    return result.fold(
        onSuccess = { it },
        onFailure = { exception ->
            if (exception is CancellationException) throw exception
            FailureResult(exception)
        },
    )
}
