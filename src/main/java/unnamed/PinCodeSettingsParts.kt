@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** The screen's back action. */
typealias BackNavigation = () -> Unit

/** Reports the screen view once (TrackScreen under the pin settings' name). */
@Composable
fun ScreenViewLog(screenName: String) = TrackScreen(screenName)

/** The PIN, or as many dots while hidden. */
@Composable
fun PinCodeItemContent(visible: Boolean, text: String) {
    Text(if (visible) text else "\u2022".repeat(text.length), style = MaterialTheme.typography.bodyLarge)
}

/** Once a PIN is set on a screen opened before sign-in finished, the sign-in back stack is cleared. */
@Composable
fun SendEventOnScreenView(isLoggedIn: Boolean?, pinCodeSet: Boolean, cleanBackStack: () -> Unit) {
    LaunchedEffect(isLoggedIn, pinCodeSet) {
        if (isLoggedIn == false && pinCodeSet) cleanBackStack()
    }
}

/** Runs each one-off event once: the PIN flows open their screen, the results show a toast. */
@Composable
fun ScreenEventHandler(
    pinEvent: PinScreenEvent,
    navigate: NavigationCallback,
    navigateUp: NavigationCallback,
    cleanBackStack: NavigationCallback,
    consumeEvent: (PinScreenEvent) -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(pinEvent) {
        val message = when (pinEvent) {
            PinScreenEvent.None -> return@LaunchedEffect
            PinScreenEvent.ShowChangePinScreen, PinScreenEvent.ShowCreatePinScreen -> { navigate(); null }
            PinScreenEvent.ShowPinCodeEnabledMessage -> R.string.pin_set_enabled_message
            PinScreenEvent.ShowPinCodeDisabledMessage -> R.string.pin_set_disabled_message
            PinScreenEvent.ShowTogglePinError -> R.string.error_something_went_wrong
        }
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        consumeEvent(pinEvent)
    }
}

@Composable
fun PinCodeSettingsTopBar(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, onBack: () -> Unit) {
    LargeTopAppBar(
        title = { Text(stringResource(R.string.settings_parental_controls_pin)) },
        modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        navigationIcon = { BackButton(onBack) },
        scrollBehavior = scrollBehavior,
    )
}
