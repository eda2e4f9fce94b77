package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.mirarel.nextory.R

/**
 * Content of the market selection ConstraintLayout: the market list above a continue button.
 */
class MarketSelectionContent(
    private val state: SelectMarketState,
    private val windowSizeClass: WindowSizeClass,
    private val onContinue: (SelectMarketState) -> Unit,
    private val onMarketSelected: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: ConstraintLayoutScope) = with(scope) {
        val (list, button) = createRefs()
        // The list is constrained against the button, so it is keyed on the button reference and
        // rebuilt only when that changes.
        val listConstraints = remember(button) { RefConstraintBlock(button, 12) }
        // The list sits above the button and draws inside the vertical blur surface.
        val modifier = Modifier.constrainAs(list, listConstraints)
        val background = MaterialTheme.colorScheme.background
        SurfaceHelper.drawVerticalBlurContent(
            background,
            modifier,
            Dimens.blurHeight,
            false,
            true
        ) {
            MarketListContent(windowSizeClass, state, onMarketSelected)
        }
        val text = stringResource(R.string.global_button_next)
        // The continue button stays disabled until a market is chosen.
        val enabled = state.selectedMarket != null
        val buttonConstraints = remember { ConstraintBlocks.continueButton }
        val buttonModifier = Modifier
            .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
            .constrainAs(button, buttonConstraints)
            .testTag("Signup.MarketSelectionScreen.ContinueButton")
        // Keyed on both callback and state so the click always passes the current state rather
        // than a stale one.
        val onClick = remember(onContinue, state) { ClickAction(19, onContinue, state) }
        ButtonPrimaryLarge(
            onClick = onClick,
            modifier = buttonModifier,
            text = text,
            enabled = enabled,
            fillMaxWidth = true
        )
    }
}
