/*
 * Loads reviews for the first matching product and publishes them as a list in selectedFormat.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.flow.firstOrNull

private suspend fun BookCardViewModel.BookCardLoadContinuation2() {
    // Stops without touching selectedFormat when no product matches the filter.
    val product = productFlow.firstOrNull(ProductFilter(2, null)) ?: return
    val firstName = CollectionUtils2.firstOrNull(product.authors)?.let { (it as SizeValue).id }
    val firstName2 = CollectionUtils2.firstOrNull(product.narrators)?.let { (it as ProgressValue).id }
    val type = product.type.getType()
    
    val result = reviewRepository.fetchReviews(productId, firstName, firstName2, type)
    
    // A failed fetch yields an empty list, so the previous value is replaced either way.
    val list = ResultFactory.valueOrNull(result)?.let { items ->
        items.map { ItemMapper.map(it, viewModelScope) }
    } ?: emptyList()
    
    selectedFormat.value = list
}
