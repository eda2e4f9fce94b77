/*
 * Validates the edited profile name before saving, and asks for confirmation when a saved
 * profile's restriction is loosened.
 */
package unnamed

import com.mirarel.nextory.profile.edit.EditProfileViewModel
import kotlinx.coroutines.flow.update

private suspend fun EditProfileViewModel.EditProfileNameCheck() {
    // A name made only of whitespace trims to length 0 and gets the error dialog.
    val length = StringHelper.trim(editState.value.name).toString().length
    if (length == 0) {
        editState.update {
            it.copy(dialogState = ErrorState3)
        }
        return
    }
    if (isSaved && state.value.restriction.isLessRestrictiveThan(state.value.savedRestriction)) {
        saveStatus = SaveStatus.Save
        editState.update {
            it.copy(dialogState = RestrictionWarning)
        }
    } else {
        saveProfile()
    }
}
