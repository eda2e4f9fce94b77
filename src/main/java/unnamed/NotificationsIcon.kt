package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

/**
 * The inbox bell of the top bar: a notify icon with a badge that counts the unread messages
 * (no badge at zero). Written from its compiled ConstraintLayout form (icon with the badge at its
 * top end).
 */
@JvmName("NotificationsIcon")
@Composable
fun NotificationsIcon(
    numNotifications: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.background,
    interactionSource: MutableInteractionSource,
) {
    IconButton(onClick = onClick, modifier = modifier, interactionSource = interactionSource) {
        BadgedBox(badge = { if (numNotifications > 0) Badge { Text(numNotifications.toString()) } }) {
            Icon(painterResource(R.drawable.ic_notify_24), contentDescription = null, tint = tint)
        }
    }
}
