/*
 * Reports a format-filter error from the deeplink popup to the view model's filter repository,
 * running the report on that repository's dispatcher.
 */
package unnamed

import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel
import kotlinx.coroutines.withContext

internal suspend fun DeeplinkErrorReporter(viewModel: DestinationFormatFiltersErrorViewModel, format: FormatFilter) {
  val filterStateViewModel = viewModel.filterRepository
  withContext(filterStateViewModel.dispatcher) {
    filterStateViewModel.reportError(format, "Deeplink - format error popup")
  }
}
