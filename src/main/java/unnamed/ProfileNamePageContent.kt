/*
 * Renders the page where a profile name is entered or edited: a header, one text field, optional
 * extra content and a save button, centered inside the scaffold's padding and lifted above the
 * keyboard. The caller holds all state; the page reads nameText, nameError and originalName, and
 * reports edits through onNameChange and the save tap through onSave. Kid profiles get their own
 * field and texts, and edit mode is inferred from originalName being non-null. Focus moves to the
 * field once, when the page first enters composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ProfileNamePageContent(
    paddingValues: PaddingValues,
    windowSizeClass: WindowSizeClass,
    isKidProfile: Boolean,
    originalName: String?,
    focusRequester: FocusRequester,
    nameText: String,
    onNameChange: (String) -> Unit,
    nameError: Boolean,
    extraContent: @Composable () -> Unit,
    focusManager: FocusManager,
    onSave: () -> Unit,
    saveLabel: String
) {
    // Keyboard inset padding is applied before fillMaxSize, so the box shrinks to the space above
    // the keyboard and the centered column moves up with it.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime)
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        // The column is capped at the content max width and scrolls, so on short screens with the
        // keyboard open the button below the field can still be scrolled into view.
        Column(
            modifier = Modifier
                .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                .widthIn(max = Dimens2.contentMaxWidth)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // There are three cases: a kid profile with a non-null originalName gets the
            // edit-nickname texts, a kid profile with a null originalName gets the create-kid
            // texts, and any adult profile gets the create texts whatever originalName holds; the
            // subtitle below follows the same choice.
            val title =
                if (isKidProfile && originalName != null) stringResource(R.string.kids_edit_profile_nickname_title)
                else if (isKidProfile) stringResource(R.string.profile_create_name_kid_title)
                else stringResource(R.string.profile_create_name_title)
            val subtitle =
                if (isKidProfile && originalName != null) stringResource(R.string.kids_edit_profile_nickname_body)
                else if (isKidProfile) stringResource(R.string.profile_create_name_kid_subtitle)
                else stringResource(R.string.profile_create_name_subtitle)
            PageHeader(
                title = title,
                horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass),
                modifier = Modifier,
                subtitle = subtitle,
                spacing = Dimens2.titleSpacing,
                centered = false
            )
            // Built once and shared by both field branches, so the focus requester and the test
            // tag reach whichever field is shown.
            val inputFieldModifier = Modifier
                .padding(top = Dimens2.inputTopPadding)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .testTag("create_profile.name_input")
            if (isKidProfile) {
                // For kids the field starts from the existing name and is cut at 12 characters
                // instead of checking the nameError flag.
                KidInputField(
                    value = nameText,
                    onValueChange = { onNameChange(it) },
                    modifier = inputFieldModifier,
                    initialValue = originalName ?: "",
                    maxLength = 12
                )
            } else {
                InputField(
                    value = nameText,
                    onValueChange = { onNameChange(it) },
                    modifier = inputFieldModifier,
                    label = stringResource(R.string.profiles_name_input_label),
                    placeholder = stringResource(R.string.profiles_name_input_label),
                    errorText = stringResource(R.string.profiles_error_name_empty),
                    isError = nameError,
                    testTag = "CreateProfile.NameInputFieldText"
                )
            }
            extraContent()
            Spacer(modifier = Modifier.weight(1f))
            val trimmedInput = nameText.trim()
            // Save needs a non-blank name that differs from the stored one. With originalName
            // "Kim", typing " Kim " trims to "Kim" and leaves the button disabled; with a null
            // originalName, any non-blank text enables it.
            val isSaveEnabled = trimmedInput.isNotEmpty() && trimmedInput != originalName
            ButtonPrimaryLarge(
                onClick = {
                    focusManager.clearFocus()
                    onSave()
                },
                enabled = isSaveEnabled,
                text = saveLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ProfileNamePage.SaveButton")
            )
            Spacer(modifier = Modifier.height(Dimens2.bottomSpacing))
        }
    }
    // Keyed on Unit, so this runs once per entry into composition and not on each recomposition.
    // Effects run after the composition is applied, so the field's focusRequester modifier is
    // already attached when requestFocus is called.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
