/*
 * Draws a horizontally padded, centred secondary "show all" button for a lazy grid cell. Clicking
 * it runs an OngoingClickLambda built from the stored callback and view state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

class ShowAllItemContent(
    private val onShowAll: (Any?, Any?) -> Unit,
    private val showAllArgs: OngoingViewState,
) {
    @Composable
    fun Content(lazyGridItemScope: LazyGridItemScope) {
        Box(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            contentAlignment = Alignment.Center,
        ) {
            val text = stringResource(R.string.global_button_show_all)
            // remember is keyed on both the callback and the state, so the click lambda is rebuilt
            // only when either changes and is otherwise reused across recompositions.
            ButtonSecondarySmall(
                onClick = remember(onShowAll, showAllArgs) { OngoingClickLambda(onShowAll, showAllArgs, 1) as () -> Unit },
                text = text,
            )
        }
    }
}
