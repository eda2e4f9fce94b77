/*
 * Suspending wrapper that hands its stored item list to owner.writeItems when invoked.
 */
package unnamed

internal class LoadItemsContinuation2(
    private val owner: ProfileListWriter,
    private val items: List<Any?>,
) {
    suspend fun invoke() {
        owner.writeItems(items)
    }
}
