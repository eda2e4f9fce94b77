package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** Player bar icon: kind 0 is the sleep timer, any other kind the chapters list. */
@Composable
fun ComposeIcons(kind: Int, enabled: Boolean) {
    if (kind == 0) {
        ComposeIconsContent(R.drawable.ic_sleep_timer, enabled, stringResource(R.string.sleeptimer_title))
    } else {
        ComposeIconsContent(R.drawable.ic_chapters, enabled, stringResource(R.string.player_chapters_title))
    }
}

/** The icon in the content colour, at the disabled alpha when [enabled] is false. */
@Composable
fun ComposeIconsContent(@DrawableRes icon: Int, enabled: Boolean, contentDescription: String? = null) {
    val color = LocalContentColor.current
    Icon(painterResource(icon), contentDescription, tint = if (enabled) color else color.copy(alpha = 0.38f))
}

/** Icon of the audio chapters button. */
@Composable
fun AudioChaptersIcon() {
    ComposeIconsContent(R.drawable.ic_chapters, true, stringResource(R.string.player_chapters_title))
}
