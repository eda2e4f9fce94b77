/*
 * Passes the held id list to the repository's loadItems when invoked.
 */
package unnamed

class LoadListCoroutine(
    private val requestMark: ProductPageRepository,
    private val requestId: List<Any>,
) {
    suspend operator fun invoke() {
        requestMark.loadItems(requestId)
    }
}
