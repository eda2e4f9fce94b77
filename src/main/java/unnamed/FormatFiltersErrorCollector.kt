/*
 * Collects the format-filters error view model's events, handing each to an EventCollector built
 * from onError and the number 8. invoke simply delegates to run and ignores the scope.
 */
package unnamed

import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel

internal class FormatFiltersErrorCollector(
    private val viewModel: DestinationFormatFiltersErrorViewModel,
    private val onError: NavigationActionRef,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val flow = viewModel.events
        val collector = EventCollector(onError, 8)
        // Never returns: the flow is collected until the coroutine is cancelled
        flow.collect(collector)
    }
}
