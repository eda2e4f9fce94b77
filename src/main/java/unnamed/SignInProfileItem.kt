/*
 * Draws a fixed-height profile card with rounded corners and the card background colour. The
 * Avatar, built from the given colours, text and picture, sits above the user's name. Tapping
 * anywhere on the card calls onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun SignInProfileItem(
    user: String,
    onClick: () -> Unit,
    avatarColor: Color,
    avatarTextStyle: TextStyle,
    avatarText: String,
    avatarTextColor: Color,
    picture: String,
    avatarName: String
) {
    // Clip precedes background and clickable, so the fill and the ripple stay rounded, and with no
    // padding before clickable the whole card takes taps. Its tag matches the one
    // ProfileItemContent gives an ordinary profile tile.
    Column(
        modifier = Modifier
            .height(ProfileListDefaults.ItemHeight)
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(getAdditionalColorScheme().cardBackground)
            .clickable { onClick() }
            .testTag(tag = "profile_selection_screen.profile"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Avatar(
            avatarColor,
            avatarTextStyle,
            avatarText,
            avatarTextColor,
            imageUrl = picture,
            name = avatarName
        )
        // The name spans the card's width with side and top padding. The two trailing positional
        // arguments are the card background colour and the side padding.
        LabelText(
            text = user,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.sidePadding, top = Dimens.verticalPadding, end = Dimens.sidePadding)
                .testTag(tag = "profile_selection_screen.profile.name"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.textStyles.body,
            color = MaterialTheme.colorScheme.onSurface,
            getAdditionalColorScheme().cardBackground,
            Dimens.sidePadding
        )
    }
}
