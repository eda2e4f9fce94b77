/*
 * Draws four pin-code dots in a row, solid ones first and then outlined ones, so the number of
 * solid dots shows filledCount.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

@Composable
fun PinCodeInputDigits(
    filledCount: Int,
    modifier: Modifier
) {
    // Clamping keeps both repeat counts within 0 to 4, so four dots are always drawn: filledCount
    // 6 gives four solid, and -1 gives four outlined.
    val clampedFilled = filledCount.coerceIn(0, 4)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(28.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(clampedFilled) {
            // The circle clip turns the rectangular background into a solid disc.
            Box(
                modifier = Modifier
                    .size(Dimens2.dotSize)
                    .clip(CircleShape)
                    .background(
                        MaterialTheme.colorScheme.onBackground,
                        RectangleShape
                    )
            )
        }
        // The rest of the four, so filledCount 1 draws three outlined dots.
        repeat(4 - clampedFilled) {
            // The border's corner radius is the full dot size, which rounds the outline to match
            // the circle clip.
            Box(
                modifier = Modifier
                    .size(Dimens2.dotSize)
                    .clip(CircleShape)
                    .border(
                        width = Dimens2.borderWidth,
                        color = MaterialTheme.colorScheme.onBackground,
                        shape = RoundedCornerShape(Dimens2.dotSize)
                    )
            )
        }
    }
}
