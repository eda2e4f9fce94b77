/*
 * Draws a small rounded bar in the theme's outline colour, used as the drag handle of a bottom
 * sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun BottomSheetHandle(modifier: Modifier) {
    // Padding comes before size, so the vertical padding sits outside the bar; clip comes before
    // background, so the fill takes the rounded corners.
    Box(
        modifier = modifier
            .padding(vertical = Dimens2.handleVerticalPadding)
            .size(Dimens2.handleWidth, Dimens2.handleHeight)
            .clip(RoundedCornerShape(CornerSize(Dimens2.handleCornerRadius)))
            .background(MaterialTheme.colorScheme.outline)
    )
}
