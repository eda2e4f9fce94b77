/*
 * Renders a kids upsell card inside a lazy list, padded for the window size. It reports which part
 * was tapped by passing an integer target to onClick.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

@Composable
fun LazyItemScope.KidsUpsellItem(
    windowSizeClass: WindowSizeClass,
    onClick: (Int) -> Unit,
) {
    // Horizontal padding is taken from the window size class.
    val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    // The button and the icon pass different values from ParsedUpsellItem, so the caller can tell
    // the two taps apart. The button uses its secondary style.
    UpsellCard(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .padding(bottom = Dimens.bottomPadding),
        title = stringResource(R.string.kids_upsell_title),
        buttonText = stringResource(R.string.kids_upsell_button),
        icon = painterResource(R.drawable.kids_paywall_image),
        windowSizeClass = windowSizeClass,
        onButtonClick = {
            onClick(
                ParsedUpsellItem.buttonTarget
            )
        },
        onIconClick = {
            onClick(
                ParsedUpsellItem.iconTarget
            )
        },
        buttonIsSecondary = true,
    )
}
