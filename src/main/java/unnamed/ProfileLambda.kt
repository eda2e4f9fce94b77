/*
 * Holds one headline as a Compose content lambda and exposes it as a (Composer, Int) function, so
 * a caller can pass it straight into a title slot. The kind picks the string, and the window size
 * class sets the horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * The large title of a collapsing screen (AnimationSettler.render's title slot), chosen by kind:
 * 5 languages, 6 notifications, 7 pin code settings, 9 reading history, 10 market.
 */
class ProfileLambda(val windowSizeClass: WindowSizeClass, val kind: Int) : (Composer, Int) -> Unit {
  /**
   * Any kind other than 5, 6, 7 or 9 falls to the else branch, so 10 and every unlisted kind (8,
   * say) show the market title.
   */
  private val content: @Composable () -> Unit = {
    val title = when (kind) {
      5 -> R.string.onboarding_select_language_title
      6 -> R.string.onboarding_notifications_consent_title
      7 -> R.string.settings_parental_controls_pin
      9 -> R.string.onboarding_reading_history_question_title
      else -> R.string.onboarding_select_market_title
    }
    Text(
      text = stringResource(title),
      color = MaterialTheme.colorScheme.onBackground,
      style = MaterialTheme.appTypography.headlineMedium,
      modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass), vertical = Dimens.p8)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
