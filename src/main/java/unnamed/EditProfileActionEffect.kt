package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import kotlinx.coroutines.launch

class EditProfileActionEffect(private val viewModel: EditProfileViewModel) {

    /**
     * Acts on the view model's current save status; None and the other statuses do nothing.
     */
    suspend fun invoke() {
        when (viewModel.saveStatus) {
            SaveStatus.Save -> viewModel.saveProfile()
            // Deletion runs in the view model's scope, so it continues if the caller's coroutine
            // is cancelled.
            SaveStatus.Delete -> viewModel.viewModelScope.launch { ProfileStateUpdater(viewModel) }
            else -> Unit
        }
    }
}
