/*
 * Asks the view model's event bus to check access for its product, passing the loaded product's
 * profile and availability details.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

suspend fun BookCardViewModel.loadBookCardAccess(productDetails: ProductDetails) {
    eventBus.checkAccess(
        productId = productId,
        profileProduct = productDetails.profileProduct,
        product = productDetails.availability
    )
}
