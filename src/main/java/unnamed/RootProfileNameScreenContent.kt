/*
 * Shows the onboarding step where the user enters a profile name. The content is a scrollable,
 * centred column with a title and body, a text field and a Continue button. The class holds state
 * and callbacks owned by the caller. Its composable invoke takes the content padding and renders
 * the step. Each keystroke writes straight into nameState. Both the keyboard's Done action and the
 * button pass the current name to onNameSubmit, and the button clears focus first. The field's
 * error look is driven from nameValidState, and the button is enabled only while the name is not
 * blank.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.mirarel.nextory.R

/**
 * Every field is created and owned by the caller. This class reads nameState and nameValidState
 * and writes only nameState.
 */
class RootProfileNameScreenContent(
    val scrollState: ScrollState,
    val windowSizeClass: WindowSizeClass,
    val nameFocusRequester: FocusRequester,
    val nameState: MutableState<String>,
    val onNameSubmit: Function1<Any?, Unit>,
    val focusManager: FocusManager,
    val nameValidState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The padding comes before verticalScroll, so the insets stay outside the part that
        // scrolls. On a short screen the column scrolls instead of clipping the button.
        val columnModifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(scrollState)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(Dimens2.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val title = stringResource(R.string.onboarding_profile_name_title)
            val body = stringResource(R.string.onboarding_profile_name_body)
            val bodySpacing = Dimens2.bodySpacing
            TextComposables.titleAndBody(
                title = title,
                horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass),
                body = body,
                bodySpacing = bodySpacing,
                centered = true,
            )

            // The order of the modifiers matters. The side padding is applied first, widthIn then
            // caps the width, and fillMaxWidth fills only up to that cap. On a wide window the
            // field therefore stops at Dimens2.maxWidth, while on a phone it spans the width
            // between the paddings.
            val nameInputModifier = Modifier
                .focusRequester(nameFocusRequester)
                .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                .widthIn(max = Dimens2.maxWidth)
                .fillMaxWidth()
                .testTag("Signup.ProfileName.NameInput")

            val nameInputValue = nameState.value
            val nameInputLabel = stringResource(R.string.onboarding_profile_name_input_label)
            val nameValueValid = nameValidState.value
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            )
            // The lambda reads nameState.value when Done is pressed, not the nameInputValue
            // captured during composition, so it always submits the latest text.
            val onDone: KeyboardActionScope.() -> Unit = remember(nameState, onNameSubmit) {
                { onNameSubmit(nameState.value) }
            }
            val keyboardActions = KeyboardActions(onDone = onDone)
            // The raw text is stored without trimming. The field's validity comes only from
            // nameValidState, which this lambda does not change.
            val onValueChange = remember(nameState) {
                { value: String -> nameState.value = value }
            }

            TextComposables.InputField(
                nameInputValue,
                onValueChange,
                nameInputModifier,
                isValid = nameValueValid,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                label = nameInputLabel,
            )

            val continueButtonText = stringResource(R.string.global_button_continue)
            // For example, a name of only spaces disables the button, and any visible character
            // enables it. Because nameState is read during composition, the button's state updates
            // as the user types.
            val buttonEnabled = !nameState.value.isBlank()
            val continueButtonModifier = Modifier
                .padding(
                    horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    vertical = Dimens2.spacing,
                )
                .testTag("Signup.ProfileName.ContinueButton")

            // Focus is cleared before submitting, so the field loses focus before onNameSubmit
            // runs. The Done path above submits without clearing focus.
            val clearFocusAndSubmit = remember(focusManager, onNameSubmit, nameState) {
                {
                    focusManager.clearFocus()
                    onNameSubmit(nameState.value)
                }
            }

            ButtonPrimaryLarge(
                onClick = clearFocusAndSubmit,
                modifier = continueButtonModifier,
                text = continueButtonText,
                enabled = buttonEnabled,
                fullWidth = true,
            )

            // Focus the name field once the screen is shown.
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once when the content enters composition, not on every
                // recomposition. It is declared after the field, so the requester is already
                // attached by the time it runs.
                nameFocusRequester.requestFocus()
            }
        }
    }
}
