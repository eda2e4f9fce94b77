/*
 * Draws a full-width strip whose background fades from transparent at the top to the theme
 * background colour at the bottom. A large secondary button with a down arrow sits centred in the
 * strip and calls onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

@Composable
fun ScrollToBottomButton(onClick: () -> Unit, modifier: Modifier) {
    // The caller's modifier is applied first, so its size and placement take effect before the
    // gradient, width and padding added here.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colorScheme.background
                    )
                )
            )
            .fillMaxWidth()
            .padding(vertical = Dimens2.u),
        contentAlignment = Alignment.TopStart) {
        // align(Center) overrides the box's TopStart default for this single child.
        ButtonSecondaryLarge(
            onClick = onClick,
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.ic_arrow_down),
        )
    }
}
