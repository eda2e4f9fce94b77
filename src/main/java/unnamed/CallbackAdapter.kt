/*
 * Adapts one three-argument callback for two screens, picked by kind: kind 0 logs a series
 * interaction on the book card and forwards to the series callback, and every other kind handles a
 * download tap on the formats screen. The arguments arrive untyped and each branch casts them, so
 * the caller must pass values matching the kind or a ClassCastException follows. Both branches
 * return Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.launch

class CallbackAdapter(
  private val owner: Any,
  private val state: Any,
  private val callback: Any,
  private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
  // One body for three callbacks, picked by [kind].
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
    0 -> {
      val series = p1 as Series
      val type = p2 as ProductType
      val name = p3 as String
      // The screen label comes from the product type held in state, not from the p2 argument.
      val screenLabel = screenLabel((state as ProductDetails).productType)
      val viewModel = owner as BookCardViewModel
      val event = UserInteractedWithSeriesEvent(series.id, screenLabel, 0)
      viewModel.track(event)
      (callback as (Series, ProductType, String) -> Any?).invoke(series, type, name)
      Unit
    }
    else -> {
      val track = p1 as Int
      val assetProgress = p2 as FormatType?
      val status = p3 as DownloadStatus
      val vm = owner as FormatsViewModel
      val hasStorage = vm.hasEnoughStorage()
      val downloaded = DownloadStatus.DOWNLOADED
      val goToAction = state as NavHostFunctionReference
      val callbackRef = callback as NavHostFunctionReference
      // When the item is not downloaded and storage is low, this only navigates (to the low-storage
      // notice) and then fires the callback. No download is toggled.
      if (status != downloaded && !hasStorage) {
        goToAction.invoke()
        callbackRef.invoke()
      } else {
        // Only NONE or CANCELLED items with a known format are tracked; a tap on a DOWNLOADED item
        // logs nothing.
        val statusToTrack =
          status == DownloadStatus.NONE || status == DownloadStatus.CANCELLED
        if (statusToTrack && assetProgress != null) {
          vm.trackBookView(
            pageId = track,
            isPreviewTrack = false,
            formatType = assetProgress,
            used = ConsumeAction.TapOnDownload,
          )
        }
        // Toggle and refresh run in separate coroutines, so their order is not fixed, and
        // goToAction does not wait for them.
        vm.viewModelScope.launch {
          vm.toggleDownload(track)
        }
        if (status == downloaded) {
          vm.viewModelScope.launch {
            vm.refreshDownloadedFormats()
          }
        }
        goToAction.invoke()
      }
      Unit
    }
  }
}
