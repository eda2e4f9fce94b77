/*
 * Renders one centred, full-width primary button as a lazy list item; a tap calls the supplied
 * onClick and nothing else.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * List item holding the "Next" button of the sub-category selection; its side padding follows the window size class.
 */
class ContinueButtonItem(
    val onClick: () -> Unit,
    val windowSizeClass: WindowSizeClass,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The Box spans the row and centres its child, so the padding below alone sets the
        // button's inset from the edges.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            val nextLabel = stringResource(R.string.global_button_next)
            ButtonPrimaryLarge(
                text = nextLabel,
                modifier = Modifier.padding(
                    start = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    top = Dimens2.buttonTopSpacing,
                    end = WindowSizeUtils.horizontalPadding(windowSizeClass),
                ),
                onClick = onClick,
                fullWidth = true,
                testTag = "onboarding.sub_category.continue_button",
            )
        }
    }
}
