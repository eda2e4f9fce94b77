package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the book card for the product id held by the current view state.
final class BookCardStateEffect(private val model: BookCardViewModel, private val uiState: State<BookCardViewState>) : suspend (CoroutineScope) -> Unit {

    @Override
    override suspend fun invoke(scope: CoroutineScope) {
        // The product id is read once, when the effect runs, so later state changes do not restart
        // this load.
        val productId = uiState.value.productId
        // Launching in viewModelScope lets the load outlive the calling scope; it ends only when
        // the view model is cleared.
        model.viewModelScope.launch {
            model.loadBookCardContinuation(productId)
        }
    }
}
