/*
 * Suspending wrapper that hands its stored item list to owner.processItems when invoked.
 */
package unnamed

internal class ProcessItemsContinuation(
    private val owner: EntityConverters,
    private val items: List<Any?>,
) {
    suspend fun invoke() {
        owner.processItems(items)
    }
}
