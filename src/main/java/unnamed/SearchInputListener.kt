package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchInputListener(private val query: String, private val scope: CoroutineScope, private val onChange: (String) -> Unit, private val scrollState: ScrollState, private val variant: Int) : (String) -> Unit {
    override fun invoke(newInput: String) {
        when (variant) {
            0 -> {
                // Scrolls only when the new input starts with the current query (text was added), and
                // onChange runs either way.
                if (newInput.startsWith(query, false)) {
                    scope.launch { scrollToEnd(scrollState) }
                }
                onChange.invoke(newInput)
            }
            else -> {
                // Same check as variant 0, but runs a different scroll update.
                if (newInput.startsWith(query, false)) {
                    scope.launch { scrollToEndEffect(scrollState) }
                }
                onChange.invoke(newInput)
            }
        }
    }
}
