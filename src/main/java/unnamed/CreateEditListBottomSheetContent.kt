/*
 * Lays out the body of a sheet for naming a list: a header row with the list name and a save
 * button, above a single-line text field. The typed name lives in nameState, which the caller
 * owns. The field writes to it, and the button's enabled state is read from it. isSaving locks
 * both, so the button is disabled and edits are dropped while a save runs. focusRequester is
 * attached to the field so the caller can request focus on it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.text.KeyboardOptions
import com.mirarel.nextory.R

@Composable
fun CreateEditListBottomSheetContent(
    listName: String,
    onSaveClick: () -> Unit,
    isSaving: Boolean,
    nameState: MutableState<String>,
    focusRequester: FocusRequester,
    contentPadding: PaddingValues,
) {
    // The whole column scrolls, so its content can still be reached when it is taller than the
    // space the sheet gives it.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(contentPadding)
            .padding(horizontal = Dimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box overlays its children, so the title is centred on the full row width rather than on
        // the space left beside the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            BlurEndedText(
                text = listName,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = TextStyles2.title,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 2,
            )
            // Example: a name made only of spaces is blank, so the button stays disabled until a
            // non-space character is typed.
            ButtonPrimarySmall(
                onClick = onSaveClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .withTestTag("CreateListModal.SaveButton"),
                text = stringResource(R.string.global_action_save),
                // A save in progress disables the button, as a loading large button is.
                enabled = !nameState.value.isBlank() && !isSaving,
            )
        }
        // imePadding adds the keyboard height as padding, which keeps the field above an open
        // keyboard.
        Box(
            modifier = Modifier
                .imePadding()
                .padding(top = Dimens.sectionSpacing)
        ) {
            Column {
                // The 50 passed as maxLength and the 50 formatted into the microcopy string must
                // stay equal, or the hint shows a different limit from the one given to the field.
                InputField(
                    value = nameState.value,
                    onValueChange = { value ->
                        if (!isSaving) {
                            // Edits typed during a save are discarded, so nameState keeps the
                            // value that was being saved.
                            nameState.value = value
                        }
                    },
                    label = stringResource(R.string.create_list_label_name),
                    modifier = Modifier
                        .padding(bottom = Dimens.screenPadding)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .withTestTag("CreateListModal.InputField"),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    maxLength = 50,
                    shape = MaterialTheme.shapes.small,
                    singleLine = true,
                    supportingText = stringResource(
                        R.string.create_list_label_max_character_microcopy,
                        50
                    ),
                )
            }
        }
    }
}
