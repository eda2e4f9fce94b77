/*
 * Shows the welcome screen, which is either a loading indicator or the welcome layout, driven by
 * state from a Hilt-provided WelcomeViewModel. WelcomeScreen collects that state and the model's
 * event flow. It also keeps a saveable flag that is shared by the effect handler and an
 * account-deletion confirmation dialog. It asks the model for its welcome effect once, then hands
 * the state to WelcomeContent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.login.welcome.WelcomeUiEvent
import com.mirarel.nextory.login.welcome.WelcomeViewModel

@Composable
fun WelcomeContent(
    state: WelcomeState,
    onEvent: (WelcomeUiEvent) -> Unit,
    windowSizeClass: WindowSizeClass
) {
    // While loading, only the top-aligned loader is composed, inset from the safe-drawing area.
    // WelcomeLayout is skipped entirely.
    if (state.isLoading) {
        Column(modifier = Modifier
            .background(NextoryThemeDefaults.additionalColorScheme.background)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MorphLoader(modifier = Modifier.padding(top = 100.dp))
        }
    } else {
        WelcomeLayout(state.header, state.items, state.showItems, onEvent, windowSizeClass)
    }
}

@Composable
fun WelcomeScreen(
    windowSizeClass: WindowSizeClass,
    model: WelcomeViewModel = hiltViewModel(),
    onNavigation: (Any) -> Unit
) {
    val homeState by model.state.collectAsStateWithLifecycle()
    // The custom saver lets the flag survive configuration changes and state restoration, so the
    // dialog's state is not lost on rotation.
    val isAccountDeleted = rememberSaveable(saver = BooleanStateHolder.BooleanStateHolderSaver) {
        BooleanStateHolder(false)
    }
    // The same holder goes to the handler and to the dialog below, which links effect handling to
    // the dialog's state.
    val effectHandler = effectHandler(onNavigation, isAccountDeleted)
    model.eventFlow.collectSideEffects(effectHandler)
    // Because the key is Unit, this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.welcomeEffect()
    }

    showConfirmDialog(
        title = stringResource(R.string.settings_account_delete_success_title),
        body = stringResource(R.string.settings_account_delete_success_body),
        confirmText = stringResource(R.string.global_button_got_it),
        state = isAccountDeleted,
    )

    // Passing model::onEvent sends every UI event from the layout straight back to the view model.
    WelcomeContent(homeState, model::onEvent, windowSizeClass)
}
