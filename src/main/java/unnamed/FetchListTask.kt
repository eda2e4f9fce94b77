/*
 * Requests a list from the repository using the item's format id, its subscription id as a Long
 * and the flag's current value.
 */
package unnamed

internal class FetchListTask(
    private val repository: ContentRepository,
) {
    suspend fun fetch(
        item: CardItemSource,
        flag: BooleanHolder,
        discount: DiscountInfo,
    ): List<Any?> {
        val result = repository.sendRequest(
            item.format().id,
            item.subscription().id.toLong(),
            flag.value,
        )

        // When the unwrapped value is null, the caller gets an empty list.
        @Suppress("UNCHECKED_CAST")
        return ResultUnwrapper.valueOrNull(result) as List<Any?>? ?: emptyList()
    }
}
