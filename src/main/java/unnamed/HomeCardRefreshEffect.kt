/*
 * Suspend block that, each time it runs, asks the home card view model's content provider to
 * refresh, passing true.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class HomeCardRefreshEffect(
    private val homeCardViewModel: HomeCardViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.homeCardViewModel.contentProvider.refresh(true)
    }
}
