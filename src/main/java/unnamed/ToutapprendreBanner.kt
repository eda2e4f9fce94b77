/*
 * Shows a 120 dp tall, full-width card with rounded corners that runs onClick when tapped and
 * draws the banner content inside.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val BannerHeight: Dp = 120.dp

@Composable
fun ToutapprendreBanner(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so any padding it adds sits outside the fixed height
    // rather than taking space from it.
    val buildModifier = modifier
        .height(BannerHeight)
        .fillMaxWidth()
    val buildShape = RoundedCornerShape(Dimens2.cardCornerRadius)
    Card(
        onClick = onClick,
        modifier = buildModifier,
        shape = buildShape,
        content = { ToutapprendreBannerContent() }
    )
}
