/*
 * Draws one of six index-selected branches, as a composable lambda object that callers invoke with
 * a Composer and change flags. Indices 0 and 1 draw the sleep timer and chapters icons, which are
 * dimmed rather than hidden when disabled. Indices 2 to 4, and every other index, draw a title
 * text that appears only when enabled.
 */
package unnamed

import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * Both properties are fixed at construction, so changing the branch or the enabled state needs a
 * new instance; negative indices and indices above 4 go to the else branch.
 */
class ComposableContent3(val enabled: Boolean, val index: Int) : (Composer, Int) -> Unit {
  // The compose compiler lowers this lambda to the (Composer, Int) form called from invoke.
  private val content: @Composable () -> Unit = {
    when {
      index == 0 -> {
        val icon = painterResource(id = R.drawable.ic_sleep_timer)
        val contentDescription = stringResource(id = R.string.sleeptimer_title)
        // A disabled icon keeps the ambient content color but has its alpha set to
        // ContentAlpha.disabled, and it stays in the layout either way.
        val tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha
            = ContentAlpha.disabled)
        Icon(painter = icon, contentDescription = contentDescription, tint = tint)
      }
      index == 1 -> {
        val icon = painterResource(id = R.drawable.ic_chapters)
        val contentDescription = stringResource(id = R.string.player_chapters_title)
        val tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha
            = ContentAlpha.disabled)
        Icon(painter = icon, contentDescription = contentDescription, tint = tint)
      }
      index == 2 -> {
        // Unlike the icon branches, a disabled text branch emits nothing, so this slot has no
        // content.
        if (enabled) {
          val text = stringResource(id = R.string.notifications_settings_title)
          val typography = MaterialTheme.appTypography
          Text(text = text, style = typography.titleStyle)
        }
      }
      index == 3 -> {
        if (enabled) {
          val text = stringResource(id = R.string.global_language_settings_title)
          val typography = MaterialTheme.appTypography
          Text(text = text, style = typography.titleStyle)
        }
      }
      index == 4 -> {
        if (enabled) {
          val text = stringResource(id = R.string.onboarding_notifications_consent_title)
          // This branch and the else branch set onBackground explicitly, while indices 2 and 3
          // leave the color to Text's default.
          val color = MaterialTheme.colorScheme.onBackground
          Text(text = text, color = color, style = MaterialTheme.appTypography.titleStyle)
        }
      }
      else -> {
        // Reached for 5 and for any other index outside 0..4, including negative values.
        if (enabled) {
          val text = stringResource(id = R.string.profiles_create_profile_type_title)
          val color = MaterialTheme.colorScheme.onBackground
          Text(text = text, color = color, style = MaterialTheme.appTypography.titleStyle)
        }
      }
    }
  }

  /**
   * The cast depends on the compiled shape of the composable lambda, and the changed flags pass
   * through unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int): Unit {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
