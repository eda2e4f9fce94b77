/*
 * Draws one square, rounded, clickable profile tile, 132dp in size, with the caller's avatar
 * content on top, then a gap, then the name, all centred. The tile sits inside a Box so the caller
 * can position it with contentAlignment. Its test tag tells the add-profile tile apart from
 * ordinary profiles.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun ProfileItemContent(
    name: String,
    onClick: () -> Unit,
    contentAlignment: Alignment,
    itemId: String,
    avatarPlaceholder: @Composable () -> Unit
) {
    val nameLabel: @Composable () -> Unit = { Text(text = name) }
    // Supplies the card background colour used below.
    val additionalColors = NextoryThemeDefaults.getAdditionalColorScheme()
    // "+" marks the add-profile tile
    val accessibilityTestTag =
        if (itemId == "+") "profile_selection_screen.add_profile" else "profile_selection_screen.profile"

    Box {
        // Order matters here. Clip comes before background, so the fill is rounded. Clickable
        // comes after padding, so only the area inside the padding responds to taps.
        Column(
            modifier = Modifier
                .size(132.dp)
                .align(contentAlignment)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(additionalColors.cardBackground)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
                .clickable { onClick() }
                .testTag(accessibilityTestTag),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            avatarPlaceholder()
            // The gap reuses the horizontal padding size.
            Spacer(modifier = Modifier.height(Dimens.horizontalPadding))
            nameLabel()
        }
    }
}
