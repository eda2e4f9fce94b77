/*
 * When invoked, launches InternetStatusCollector in the home view model's scope, so the collection
 * is cancelled together with that scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InternetHeaderEffect(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = InternetStatusCollector(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
