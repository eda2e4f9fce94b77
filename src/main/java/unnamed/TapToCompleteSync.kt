package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel

/**
 * The error is sent along with the report for the current product.
 */
internal suspend fun TapToCompleteSync(viewModel: OptionsViewModel, error: ProfileProduct) {
  // Reads the product id from the state at call time.
  val productId = viewModel.uiState.value.productId
  viewModel.eventBus.sendReportLog(productId, viewModel.createQuery(ActionType2.TapToComplete), error)
}
