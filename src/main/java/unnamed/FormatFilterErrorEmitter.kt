/*
 * Waits a fixed delay, then emits a pending deep link for the view model's destination format and
 * afterwards a Unit internal event.
 */
package unnamed

import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val REDIRECT_DELAY_MILLIS = 300L

class FormatFilterErrorEmitter(
    val viewModel: DestinationFormatFiltersErrorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The 300 ms delay comes before both emissions.
        delay(REDIRECT_DELAY_MILLIS)

        viewModel.redirectionEvents.emit(PendingDeepLink(viewModel.destinationFormat))
        viewModel.internalEvents.emit(Unit)
    }
}
