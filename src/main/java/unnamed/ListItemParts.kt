package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// Pieces of ListItemContent's rows (shapes from that file).

/** A filter chip of a list: its label and whether it is on. */
data class FilterItem(val name: FilterLabel, val isEnabled: Boolean)

/** Font name sizes of the font picker rows: compact-height windows get the smaller one. */
internal val titleTextSize = 24.sp
internal val headerTextSize = 32.sp

/** A selectable chip; its selected look follows [isSelected]. */
@Composable
fun AnimatedSelectionChip(label: String, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    FilterChip(isSelected, onClick, { Text(label) }, modifier)
}

/** A row with a radio button and its label (the button first, or last when [radioAtEnd]); a tap anywhere selects it. */
@Composable
fun LabelledRadioButtonRow(label: String, selected: Boolean, radioAtEnd: Boolean, clickCallback: () -> Unit, horizontalPadding: Dp) {
    Row(Modifier.fillMaxWidth().clickable(onClick = clickCallback).padding(horizontal = horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
        if (!radioAtEnd) RadioButton(selected, clickCallback)
        Text(label, Modifier.weight(1f), style = TextStyles2.body)
        if (radioAtEnd) RadioButton(selected, clickCallback)
    }
}

/** A profile tile: the avatar image (thumbnail first) or the initials on the profile colour, and the name. */
@Composable
fun ProfileItem(
    initials: String,
    displayName: String,
    backgroundColor: Color,
    defaultAvatarBackgroundColor: Color,
    avatarImageUrl: String,
    avatarThumbUrl: String?,
    textStyle: TextStyle,
    onProfileClick: () -> Unit,
) {
    ProfileItemContent(displayName, onProfileClick, Alignment.Center, displayName) {
        val url = avatarThumbUrl?.takeIf { it.isNotEmpty() } ?: avatarImageUrl
        Box(Modifier.fillMaxSize().clip(CircleShape).background(if (url.isEmpty()) backgroundColor else defaultAvatarBackgroundColor), contentAlignment = Alignment.Center) {
            if (url.isEmpty()) Text(initials, style = textStyle) else AsyncImage(url, displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
