package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchInputListener(private val query: String, private val scope: CoroutineScope, private val onChange: (String) -> Unit, private val scrollState: ScrollState, private val variant: Int) : (String) -> Unit {
    override fun invoke(newInput: String) {
        when (variant) {
            0 -> {
                // Scrolls only when MA3.r holds for the new input and the current query, and
                // onChange runs either way.
                if (MA3.r(newInput, query, false)) {
                    scope.launch(block = ScrollToEndContinuation(scrollState, null))
                }
                onChange.invoke(newInput)
            }
            else -> {
                // Same check as variant 0, but runs a different scroll update.
                if (MA3.r(newInput, query, false)) {
                    scope.launch(block = ScrollUpdate(scrollState, null))
                }
                onChange.invoke(newInput)
            }
        }
    }
}
