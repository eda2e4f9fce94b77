/*
 * Renders the search-history entry as a lazy list item: a spacer of Dimens.sectionSpacing above a
 * large secondary button that calls onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0

class SearchHistoryButtonItem(
  private val onClick: () -> Unit
) {
  @Composable
  fun LazyItemScope.Content() {
    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
    // fillMaxSize followed by wrapContentSize centres the button at its own size within the full
    // space the item allows.
    ButtonSecondaryLarge(
      onClick,
      modifier = Modifier.fillMaxSize().wrapContentSize(),
      text = stringResource(R.string.search_search_history_button),
    )
  }
}
