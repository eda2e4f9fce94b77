/*
 * Builds the bottom-sheet content shown when a deep link fails: a height-capped box holding a
 * tracked info sheet with a primary action and a "maybe later" secondary action. The returned
 * lambda ignores its back stack entry and reads window size, density and insets each time it
 * composes, so the height cap follows the current window.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.mirarel.nextory.R

/**
 * Returns a composable lambda instead of drawing directly, so callers can register it as sheet
 * content. Both actions pass unchanged to InfoBottomSheet.
 */
internal fun deeplinkErrorSheet(
  windowSizeClass: WindowSizeClass,
  primaryAction: () -> Unit,
  secondaryAction: NavigationActionRef,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { _ ->
  // Maximum sheet height derived from the window height.
  val containerHeight = LocalWindowInfo.current.containerSize.height
  val containerHeightDp = with(LocalDensity.current) { containerHeight.toDp() }
  val maxHeight = containerHeightDp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - Dimens.bottomSheetOffset
  Box(modifier = Modifier.heightIn(max = maxHeight)) {
    Column {
      TrackScreen("Deeplink - generic error popup")
      // All four strings are resolved during composition, because stringResource is composable.
      val title = stringResource(R.string.universal_links_error_message_title)
      val body = stringResource(R.string.universal_links_error_message_body)
      val buttonText = stringResource(R.string.universal_links_error_message_button)
      val maybeLater = stringResource(R.string.global_action_maybe_later)
      InfoBottomSheet(
          title,
          body,
          buttonText,
          windowSizeClass,
          primaryAction,
          onSecondaryAction = secondaryAction,
          secondaryButtonVariant = ButtonVariant.Secondary,
          secondaryButtonLabel = maybeLater,
      )
    }
  }
}
