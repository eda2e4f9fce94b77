/*
 * Starts a HomeQueryHandler for the query in a new coroutine on the given scope; a null query
 * starts nothing.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeSearchLoader(
    private val viewModel: HomeViewModel,
    private val query: String?,
) {
    suspend fun load(scope: CoroutineScope) {
        if (query != null) {
            // load returns as soon as the coroutine is launched and does not wait for handle to
            // finish.
            scope.launch {
                HomeQueryHandler(viewModel, query).handle()
            }
        }
    }
}
