/*
 * Converts productId to an Int and passes it to connectivity.check.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

internal suspend fun ReaderViewModel.loadProduct() {
    val id = productId.toInt()
    connectivity.check(id)
}
