/*
 * Connects the network settings screen to its view model's events and effects. ObserveAsEvents
 * collects one-time events only while the screen's lifecycle is at least STARTED.
 * handleNetworkSettingsEffect turns NavigateBack into a navigation call and RestartRequired into a
 * long toast. The top bar and the content pass every tap as a NetworkSettingsViewEvent through one
 * onNavigation callback, and that callback decides what back, the two pop-ups and an environment
 * choice do.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.login.networksettings.NetworkSettingsContract.NetworkSettingsEffect
import com.mirarel.nextory.login.networksettings.NetworkSettingsContract.NetworkSettingsViewEvent
import kotlinx.coroutines.flow.Flow

typealias NetworkSettingsState = NetworkSettingsUiState

/** ScopeProvider2's name for the screen's view event. */
typealias NetworkSettingsEvent = NetworkSettingsViewEvent

/** Collects the view model's one-time [events] while the screen is at least started. */
@Composable
fun <T> ObserveAsEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeping onEvent in updated state lets the running collector call the newest lambda without
    // restarting the effect on recomposition.
    val handler = rememberUpdatedState(onEvent)
    // A new flow or a new lifecycle owner cancels this collection and starts another.
    LaunchedEffect(events, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
        // returns, so nothing is collected while the screen is stopped.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { handler.value(it) }
        }
    }
}

/** Back goes to the host's navigation; a changed server shows that the app must restart. */
fun handleNetworkSettingsEffect(effect: Any?, onNavigation: (Any) -> Unit, context: Context) {
    // Any other value, null included, matches no branch and does nothing.
    when (effect) {
        NetworkSettingsEffect.NavigateBack -> onNavigation(effect)
        NetworkSettingsEffect.RestartRequired ->
            Toast.makeText(context, "Restart the app to use the new settings", Toast.LENGTH_LONG).show()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NetworkSettingsTopBar(onNavigation: (NetworkSettingsViewEvent) -> Unit) {
    TopAppBar(
        title = { Text("Network settings") },
        navigationIcon = { BackButton({ onNavigation(NetworkSettingsViewEvent.NavigateBack) }) },
        actions = {
            TextButton({ onNavigation(NetworkSettingsViewEvent.ShowAddCustomBaseUrlPopUp) }) { Text("URL") }
            TextButton({ onNavigation(NetworkSettingsViewEvent.ShowAddCustomHeadersPopUp) }) { Text("Headers") }
        },
    )
}

/** The environment list; a toggle sends SelectEnvironment. */
@Composable
fun NetworkSettingsContent(
    settings: NetworkSettingsUiState,
    onNavigation: (NetworkSettingsViewEvent) -> Unit,
    paddingValues: PaddingValues,
) = NetworkSettingsContent(settings) { onNavigation(NetworkSettingsViewEvent.SelectEnvironment(it)) }(paddingValues)
