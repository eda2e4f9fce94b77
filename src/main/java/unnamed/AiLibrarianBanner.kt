/*
 * Draws a full-width clickable card that passes taps to onClick, coloured from the theme's
 * additional banner colours, with BannerDefaults.content as its body.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AiLibrarianBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is one tap target, and its width always fills the parent on top of any caller
    // modifier.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimens2.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = NextoryThemeDefaults.additionalColorScheme.bannerBackground,
            contentColor = NextoryThemeDefaults.additionalColorScheme.bannerText,
        ),
        content = BannerDefaults.content
    )
}
