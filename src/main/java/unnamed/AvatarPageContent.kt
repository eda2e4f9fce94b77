/*
 * Renders a screen for choosing an avatar as one column that fills the padded area, from top to
 * bottom: a header, a pager over the items, a thumbnail row over the same items, and a full-width
 * continue button. All state and callbacks come in through the constructor, and invoke only lays
 * them out in that fixed order. Thumbnail clicks go to onItemClick and the button to
 * onContinueClick, so this class keeps no state of its own. The pager and thumbnail state objects
 * belong to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class AvatarPageContent(
    private val windowSizeClass: WindowSizeClass,
    private val title: String,
    private val subtitle: String,
    private val items: List<AvatarItem>,
    private val pagerState: PagerState,
    private val enabled: Boolean,
    private val offset: Float,
    private val listState: LazyListState,
    private val selectedIndex: Int,
    private val onItemClick: (AvatarItem) -> Unit,
    private val multiSelect: Boolean,
    private val previousId: Int?,
    private val currentId: Int?,
    private val onContinueClick: () -> Unit,
    private val continueLabel: String,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The spacers only set minimum gaps, and SpaceBetween spreads any height that is left
        // between the children, so on tall windows the button sits lower.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val sound = WindowSizeUtils

            val headerSpacing = Dimens3.headerSpacing

            PageHeader(
                title,
                sound.horizontalPadding(windowSizeClass),
                Modifier,
                subtitle,
                headerSpacing,
                true,
            )

            val sectionSpacing = Dimens3.sectionSpacing
            Spacer(Modifier.heightIn(min = sectionSpacing))
            // It passes the Column's own scope, so the pager can use column-scoped modifiers.
            AvatarPager(this, items, pagerState, enabled, offset)
            Spacer(Modifier.heightIn(min = sectionSpacing))
            // The row gets the same items list as the pager, along with the caller's selection
            // index and multiSelect flag.
            ThumbnailRow(listState, items, selectedIndex, onItemClick, multiSelect, windowSizeClass)
            Spacer(Modifier.heightIn(min = Dimens3.buttonSpacing))
            // UI tests can find the button by this test tag.
            val modifier = Modifier
                .padding(horizontal = sound.horizontalPadding(windowSizeClass))
                .testTag("AvatarScreen.ContinueButton")
            // Continue stays disabled while the current selection equals the previous one
            val isContinueEnabled = previousId == null || previousId != currentId
            // Worked cases for enabled: previousId null gives true, 3 and 3 give false, 3 and 5
            // give true, and 3 with a null currentId gives true.
            ButtonPrimaryLarge(
                onClick = onContinueClick,
                modifier = modifier,
                text = continueLabel,
                enabled = isContinueEnabled,
                fullWidth = true,
            )
            // This is a fixed height, not a minimum like the gaps above, so the bottom margin
            // never grows.
            Spacer(Modifier.height(Dimens3.bottomSpacing))
        }
    }
}
