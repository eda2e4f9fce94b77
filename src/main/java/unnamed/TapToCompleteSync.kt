package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.library.options.OptionsEvent

/**
 * The error is sent along with the report for the current product.
 */
internal suspend fun TapToCompleteSync(viewModel: OptionsViewModel, error: ProfileProduct) {
  // Reads the product id from the state at call time.
  val productId = viewModel.uiState.value.productId
  viewModel.eventBus.sendReportLog(productId, viewModel.createQuery(ActionType2.TapToComplete), error)
}

/** The tap-to-complete report: [query] is logged, then [product] (its completed flags) is saved for [productId] in the library. */
internal suspend fun LibraryEventBus<OptionsEvent>.sendReportLog(productId: Int, query: UserInteractedWithProduct, product: ProfileProduct) {
  analyticsManager.track(query)
  libraryListManager.saveProfileProduct(productId, product)
}

/** The launch block DispatchingLambda builds (compiled form: the sheet's product and a null continuation). */
internal fun TapToCompleteSync(viewModel: OptionsViewModel, error: Any, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
  { TapToCompleteSync(viewModel, error as ProfileProduct) }
