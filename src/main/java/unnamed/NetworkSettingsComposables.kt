/*
 * Builds the network settings screen from a state object and a single event callback.
 * networkSettingsRoute reads the view model's state with lifecycle awareness and passes
 * model::onEvent to the screen as its event sink. One-off effects from the view model's event flow
 * go to handleNetworkSettingsEffect. The custom URL and custom header dialogs are drawn only while
 * their state flags are set.
 */
package unnamed

import unnamed.SelectorLayouts.Selector
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.login.networksettings.NetworkSettingsContract
import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel

@Composable
fun customHeadersPopUp(
    onDismissRequest: () -> Unit,
    onNavigation: (Any?) -> Unit,
) {
    // Because the dialog is composed only while its flag is set, these remembered states are
    // discarded on hide and start empty on each reopen.
    val keyState = remember { mutableStateOf(mapOf<String, String>()) }
    val keyErrorState = remember { mutableStateOf("") }
    val valueErrorState = remember { mutableStateOf("") }
    val valueState = remember { mutableStateOf<String?>(null) }

    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        CustomHeadersPopUpContent(
            onNavigation,
            keyState,
            valueState,
            keyErrorState,
            valueErrorState
        )
    }
}

@Composable
fun customUrlPopUp(
    url: String?,
    onDismissRequest: () -> Unit,
    onNavigation: (String) -> Unit,
) {
    // The remember block has no key, so the text is seeded once (a null url becomes an empty
    // string) and later url changes are ignored while the dialog stays open.
    val urlState = remember {
        mutableStateOf(url ?: "")
    }
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        CustomUrlPopUpCard(
            onNavigation,
            urlState
        )
    }
}

@Composable
fun environmentToggle(
    environment: BuildEnvironment,
    label: String?,
    selected: Boolean,
    onNavigation: (Any) -> Unit,
) {
    // Enum name shown capitalized, e.g. "Production"
    val environmentName = environment.name.lowercase().replaceFirstChar { it.uppercase() }
    // A label "x" gives "Production (x)", while a null or empty label leaves just the name. The
    // new checked value is ignored and the environment is always sent.
    Selector(
        label = if (!label.isNullOrEmpty()) "$environmentName ($label)" else environmentName,
        checked = selected,
        onCheckedChange = { onNavigation(environment) },
    )
}

@Composable
fun networkSettingsRoute(
    model: NetworkSettingsViewModel = hiltViewModel(),
    onNavigation: (Any) -> Unit,
) {
    val uiState by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The route's onNavigation reaches only effects, while screen events go to model::onEvent.
    ObserveAsEvents(model.eventFlow) { effect ->
        handleNetworkSettingsEffect(effect, onNavigation, context)
    }
    networkSettingsScreen(
        uiState,
        model::onEvent,
    )
}

@Composable
fun networkSettingsScreen(
    uiState: NetworkSettingsState,
    onNavigation: (NetworkSettingsContract.NetworkSettingsViewEvent) -> Unit,
) {
    // A Dialog opens its own window, so these dialogs appear above the Scaffold even though they
    // are declared first.
    if (uiState.isCustomUrlPopUpVisible) {
        customUrlPopUp(
            uiState.customUrl,
            { onNavigation(NetworkSettingsContract.NetworkSettingsViewEvent.HideAddCustomBaseUrlPopUp) },
            { onNavigation(NetworkSettingsContract.NetworkSettingsViewEvent.SaveCustomBaseUrl(it)) }
        )
    }
    // Dismiss and save only send events, so the dialog stays until the view model clears this
    // flag.
    if (uiState.isCustomHeadersPopUpVisible) {
        customHeadersPopUp(
            { onNavigation(NetworkSettingsContract.NetworkSettingsViewEvent.HideAddCustomHeadersPopUp) },
            { onNavigation(NetworkSettingsContract.NetworkSettingsViewEvent.SaveCustomHeaders(it)) }
        )
    }
    Scaffold(
        topBar = {
            NetworkSettingsTopBar(onNavigation)
        },
        content = { innerPadding ->
            NetworkSettingsContent(uiState, onNavigation, innerPadding)
        }
    )
}
