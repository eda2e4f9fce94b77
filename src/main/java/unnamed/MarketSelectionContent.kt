/*
 * Lays out the market selection screen inside a ConstraintLayout scope: the market list is drawn
 * through a vertical blur surface and stretched between the parent's top and the top of the
 * continue button, which sits at the parent's bottom. The button stays disabled until the state
 * holds a selected market, and a click hands the captured state to onContinue. Market taps go
 * straight to onMarketSelected.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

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
        // Remembered per button reference, so the constraint lambda is rebuilt only when that
        // reference changes; fillToConstraints gives the list exactly the height left above the
        // button instead of its own wrapped size.
        val listConstraints: ConstrainScope.() -> Unit = remember(button) {
            {
                top.linkTo(parent.top)
                bottom.linkTo(button.top)
                height = Dimension.fillToConstraints
            }
        }
        val modifier = Modifier.constrainAs(list, listConstraints)
        val background = MaterialTheme.colorScheme.background
        SurfaceHelper.drawVerticalBlurContent(
            background,
            modifier,
            Dimens.blurHeight,
            false,
            true
        ) {
            MarketListContent(windowSizeClass, state, onMarketSelected)(this)
        }
        val text = stringResource(R.string.global_button_next)
        // A null selectedMarket disables the button, so this button cannot call onContinue before
        // a market is chosen.
        val enabled = state.selectedMarket != null
        // The continue button is pinned to the bottom of the layout.
        val buttonConstraints: ConstrainScope.() -> Unit = remember { { bottom.linkTo(parent.bottom) } }
        val buttonModifier = Modifier
            .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
            .constrainAs(button, buttonConstraints)
            .testTag("Signup.MarketSelectionScreen.ContinueButton")
        val onClick = remember(onContinue, state) { { onContinue(state) } }
        ButtonPrimaryLarge(
            onClick = onClick,
            modifier = buttonModifier,
            text = text,
            enabled = enabled,
            fullWidth = true
        )
    }
}
