/*
 * Builds the root profile-name screen, plus two TextComposables helpers that its content uses. The
 * show method keeps a focus requester, the typed name and a validity flag in Compose state. It
 * fills a Scaffold with a back button in the top bar and RootProfileNameScreenContent in the body.
 * Each submitted name is checked before onContinue sees it. The helpers lay out the heading and
 * turn validity into the field's error state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/** The root profile-name screen (ComposableScreenLambda 1, RootProfileNameRoute): back, then the name form; a blank name is marked invalid, any other goes on (SwitchingLambda 10: market or sign-up). */
object ProfileNameScreen {
    @JvmStatic
    @Composable
    fun show(windowSizeClass: WindowSizeClass, onContinue: (Any?) -> Any?, onBack: () -> Unit) {
        val focus = remember { FocusRequester() }
        // rememberSaveable keeps the typed name across configuration changes; the name starts
        // empty.
        val name = rememberSaveable { mutableStateOf("") }
        // Starts true so that no error shows before the first submit; since it uses plain
        // remember, it resets in cases where the saved name survives.
        val valid = remember { mutableStateOf(true) }
        // The built content object is called with the Scaffold's padding, so it is laid out inside
        // the area the Scaffold leaves free.
        Scaffold(topBar = { BackButton(onBack) }) { padding ->
            RootProfileNameScreenContent(rememberScrollState(), windowSizeClass, focus, name, { n: Any? ->
                valid.value = n.toString().isNotBlank()
                // A name of "  " is blank, so valid becomes false and onContinue is not called;
                // "Ann" sets valid to true and calls onContinue("Ann").
                if (valid.value) onContinue(n)
            }, LocalFocusManager.current, valid)(padding)
        }
    }
}

/** RootProfileNameScreenContent's heading: the title over the body, centred on request. */
@Composable
fun TextComposables.titleAndBody(title: String, horizontalPadding: Dp, body: String, bodySpacing: Dp, centered: Boolean) =
    Column(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding), horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start) {
        // Both texts use the same alignment, matching the column's horizontal alignment.
        val align = if (centered) TextAlign.Center else TextAlign.Start
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = align)
        Spacer(Modifier.height(bodySpacing))
        Text(body, style = MaterialTheme.typography.bodyMedium, textAlign = align)
    }

/** RootProfileNameScreenContent's field: the app's InputField, an invalid value shown as an error. */
@Composable
fun TextComposables.InputField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, isValid: Boolean,
    keyboardActions: KeyboardActions, keyboardOptions: KeyboardOptions, label: String,
) = InputField(value, onValueChange, modifier, isError = !isValid, keyboardActions = keyboardActions, keyboardOptions = keyboardOptions, label = label)
