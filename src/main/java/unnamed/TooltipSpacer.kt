/*
 * Draws a blank spacer that can only be called inside a Box scope.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TooltipSpacer(private val horizontalPadding: Dp) {
    @Composable
    operator fun BoxScope.invoke() {
        // Padding is applied before fillMaxWidth. For example, with 300 dp available and 10 dp
        // padding, the spacer is 0.33 × 280 ≈ 92 dp wide and spans the full height.
        Spacer(
            Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth(0.33f)
                .fillMaxHeight()
        )
    }
}
