package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The reading history page body (render's content slot): the answers and the next button. */
class ReadingHistoryContentLambda(
  val windowSizeClass: WindowSizeClass,
  val state: MutableState<Any?>,
  val onNext: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
  private val content: @Composable () -> Unit = { ReadingHistoryContent(windowSizeClass, state, onNext) }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
