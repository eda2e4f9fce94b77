/*
 * Suspends until the view model's _events flow accepts one Unit.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

@Suppress("FunctionName")
internal suspend fun HomeCardViewModel.emitEvent() {
    _events.emit(
        Unit,
    )
}
