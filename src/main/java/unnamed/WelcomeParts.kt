package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.mirarel.nextory.R
import com.mirarel.nextory.login.welcome.WelcomeUiEvent
import kotlinx.coroutines.flow.Flow

// The welcome screen's pieces (WelcomeScreen.kt).

/** The account-deleted effect sets the dialog flag; every other effect is a navigation. */
fun effectHandler(onNavigation: (Any) -> Unit, isAccountDeleted: BooleanStateHolder): (Any?) -> Unit = { effect ->
    if (effect == UiEvent.DeleteAccountEvent) isAccountDeleted.flag.value = true else if (effect != null) onNavigation(effect)
}

/** Collects one-off effects while the screen is started. */
@Composable
fun <T> Flow<T>.collectSideEffects(handler: (T) -> Unit) = ObserveAsEvents(this, handler)

/** A confirm-only dialog shown while [state] is set; confirming or dismissing clears it. */
@Composable
fun showConfirmDialog(title: String, body: String, confirmText: String, state: BooleanStateHolder) {
    if (state.flag.value) ConfirmDialog(title, body, confirmText, null, { state.flag.value = false }, { state.flag.value = false })
}

/**
 * The welcome page: WelcomeScreenContent (cover carousels over the logo, title, sign-up and login) in a box that
 * knows its height; the state's cover items fill the two carousel rows (none: no carousel). No skip button here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun WelcomeLayout(header: String?, items: List<Any>, showItems: Boolean, onEvent: (WelcomeUiEvent) -> Unit, windowSizeClass: WindowSizeClass) {
    val covers = items.filterIsInstance<CoverCarouselItem>()
    val content = WelcomeScreenContent(false, {
        onEvent(when (it) { WelcomeAction.SignUpClicked -> WelcomeUiEvent.SignUpClicked; WelcomeAction.LoginClicked -> WelcomeUiEvent.LoginClicked; WelcomeAction.SkipClicked -> WelcomeUiEvent.BackClicked })
    }, covers.take(covers.size / 2), covers.drop(covers.size / 2), 300)
    BoxWithConstraints(Modifier.fillMaxSize()) { with(content) { invoke() } }
}
