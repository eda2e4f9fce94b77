/*
 * Builds the PIN code settings screen. The route collects the view model's state and one-shot
 * events in a lifecycle-aware way, and hands the events to ScreenEventHandler, which is given
 * model::consumeAction. It also passes view model callbacks into a screen that takes all its data
 * as parameters. That screen wraps its content in a Scaffold whose collapsing top bar is linked to
 * the content through nested scrolling. Settings appear only once the state is PinSettingsLoaded:
 * an enable switch always, and when enabled with a PIN present, a PIN row and a change-PIN row.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel

/**
 * Row labelled with the current-PIN string. Its trailing slot gets the PIN text and the visible
 * flag, and tapping it runs onClick, which the settings content wires to the show-PIN toggle.
 */
@Composable
internal fun PinCodeItem(
    windowSizeClass: WindowSizeClass,
    text: String,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // Padding comes from the window size class, the same value the other rows and dividers use, so
    // everything lines up horizontally.
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    ListItem(
        title = stringResource(id = R.string.pin_set_current_label),
        trailing = {
            PinCodeItemContent(visible, text)
        },
        contentPadding = padding,
        onClick = onClick,
    )
}

/**
 * Lays out the loaded settings in a column that fills the screen and scrolls vertically, so the
 * rows stay reachable on short windows.
 */
@Composable
private fun PinCodeSettingsContent(
    windowSizeClass: WindowSizeClass,
    pinState: PinSettingsLoaded,
    onPinClick: () -> Unit,
    onToggleEnabled: (Boolean) -> Unit,
    onChangePinClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Dimens2.topSpacerHeight))
        // The switch's checked value is read from the loaded state, and every change is forwarded
        // to onToggleEnabled.
        SelectorLayouts.Selector(
            label = stringResource(R.string.pin_set_enable_label),
            checked = pinState.isEnabled,
            onCheckedChange = onToggleEnabled,
            padding = WindowSizeUtils.horizontalPadding(windowSizeClass),
        )
        // PIN rows appear only when PIN is enabled and a PIN is present. When it is enabled but
        // pin is null, only the switch is shown.
        if (pinState.isEnabled) {
            // Copied to a local so the null check below smart-casts it to a non-null String for
            // PinCodeItem.
            val pin = pinState.pin
            if (pin != null) {
                PinCodeItem(
                    windowSizeClass = windowSizeClass,
                    text = pin,
                    visible = pinState.showPin,
                    onClick = onPinClick,
                )
                // Dividers are inset by the same horizontal padding as the rows they separate.
                HorizontalDivider(Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)))
                ListItem(
                    title = stringResource(R.string.pin_set_change_label),
                    trailing = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    contentPadding = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    onClick = onChangePinClick,
                )
                HorizontalDivider(Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)))
            }
        }
    }
}

/**
 * Entry point that connects the view model, analytics and navigation callbacks to the screen.
 */
@Composable
fun PinCodeSettingsRoute(
    windowSizeClass: WindowSizeClass,
    isLoggedIn: Boolean?,
    onBack: BackNavigation,
    onNavigate: NavigationCallback,
    onNavigateUp: NavigationCallback,
    onCleanBackStack: NavigationCallback,
    cleanBackStack: () -> Unit,
    model: PinCodeSettingsViewModel = hiltViewModel(),
) {
    ScreenViewLog("Set a PIN")
    val pinState by model.state.collectAsStateWithLifecycle()
    // PinScreenEvent.None is the initial value, so the handler has an event to read before the
    // flow emits.
    val events by model.events.collectAsStateWithLifecycle(PinScreenEvent.None)
    // Receives the login flag, the current auth state and cleanBackStack together.
    SendEventOnScreenView(
        isLoggedIn,
        model.authState.collectAsStateWithLifecycle().value,
        cleanBackStack,
    )
    // Navigation events go to the given callbacks, and consumeEvent lets the handler mark an event
    // as handled on the model.
    ScreenEventHandler(
        pinEvent = events,
        navigate = onNavigate,
        navigateUp = onNavigateUp,
        cleanBackStack = onCleanBackStack,
        consumeEvent = remember(model) { model::consumeAction },
    )
    // remember(model) keeps the same function references across recompositions while the model
    // stays the same.
    PinCodeSettingsScreen(
        windowSizeClass = windowSizeClass,
        state = pinState,
        onEnablePin = remember(model) { model::onEnablePin },
        onToggleShowPin = remember(model) { model::onToggleShowPin },
        onChangePin = remember(model) { model::onChangePin },
        onBackClick = onBack,
    )
}

@Composable
private fun PinCodeSettingsScreen(
    windowSizeClass: WindowSizeClass,
    state: PinSettingsState,
    onToggleShowPin: () -> Unit,
    onEnablePin: (Boolean) -> Unit,
    onChangePin: () -> Unit,
    onBackClick: () -> Unit,
) {
    // With exit-until-collapsed behaviour, the top bar collapses as the content scrolls up.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // nestedScroll feeds the content's scroll deltas to the top bar's scroll behaviour.
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            PinCodeSettingsTopBar(
                scrollBehavior,
                windowSizeClass,
                onBackClick,
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Settings are only shown once the PIN state has been loaded
                if (state is PinSettingsLoaded) {
                    // The show-PIN toggle becomes the PIN row's click handler, and onEnablePin
                    // drives the switch.
                    PinCodeSettingsContent(
                        windowSizeClass = windowSizeClass,
                        pinState = state,
                        onPinClick = onToggleShowPin,
                        onToggleEnabled = onEnablePin,
                        onChangePinClick = onChangePin,
                    )
                }
            }
        })
}
