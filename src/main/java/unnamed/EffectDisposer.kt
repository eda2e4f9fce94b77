/*
 * Releases what a composable's disposable effect held when that effect leaves composition, with
 * the integer kind deciding how the untyped target is cast and cleaned up.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.launch

// Shared by several disposable effects; kind selects how target is released.
class EffectDisposer(
  val target: Any,
  val kind: Int,
) : DisposableEffectResult {
  override fun dispose() {
    when (kind) {
      // Kinds 0 and 3 launch their save work on the view model's applicationScope because dispose
      // cannot suspend.
      0 -> {
        val viewModel = target as AudioPlayerViewModel
        viewModel.applicationScope.launch { viewModel.savePlaybackState() }
      }
      1 -> (target as CreateReviewViewModel).submitReview()
      2 -> (target as () -> Any?).invoke()
      3 -> {
        val viewModel = target as InAppViewModel
        viewModel.applicationScope.launch { viewModel.onDisposed() }
      }
      else -> {
        val state = target as MutableState<*>
        val webView = state.value as ScrollAwareWebView?
        webView?.setOnScrollChangedCallback(null)
        val webView2 = state.value as ScrollAwareWebView?
        webView2?.destroy()
      }
    }
  }
}
