/*
 * Handles deletion on the profile edit screen. A saved profile whose filter is not ALL gets a
 * delete confirmation state. Any other profile is deleted right away in the view model's coroutine
 * scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import kotlinx.coroutines.launch

class EditProfileDeleteAction(
    private val viewModel: EditProfileViewModel,
) {
    fun invoke() {
        val editState = viewModel.editState
        // Both conditions must hold to show the confirmation: an unsaved profile, or one with
        // ProfileFilter.ALL, is deleted at once.
        if (viewModel.isSaved && editState.value.profileFilter != ProfileFilter.ALL) {
            viewModel.saveStatus = SaveStatus.Delete
            // Retry until the state update is applied atomically
            while (true) {
                val current = editState.value
                if (editState.compareAndSet(
                        current,
                        current.copy(errorState = ErrorState.ConfirmDelete)
                    )
                ) break
            }
        } else {
            // The launch returns at once, so invoke ends before deleteProfile finishes, and the
            // work stops if viewModelScope is cancelled.
            viewModel.viewModelScope.launch {
                viewModel.deleteProfile()
            }
        }
    }
}
