/*
 * Asks the owner's session manager to refresh book-type products.
 */
package unnamed

import com.mirarel.nextory.models.product.ProductType

internal class BookTypeFetchContinuation(
    private val owner: MediaBrowseTree
) {
    suspend fun run() {
        owner.sessionManager.refreshProduct(ProductType.BOOK)
    }
}
