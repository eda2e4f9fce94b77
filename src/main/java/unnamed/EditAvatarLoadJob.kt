/*
 * Sends the avatar's current level to the profile repository and writes the outcome into the view
 * model's avatar state, either as AvatarLoadError or as AvatarLoaded with the returned value.
 */
package unnamed

import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import kotlinx.coroutines.flow.update

class EditAvatarLoadJob(private val viewModel: EditAvatarViewModel) {

    suspend operator fun invoke() {
        val currentState = viewModel.avatarState.value
        when (val result = viewModel.profileRepository.updateProfileLevel(viewModel.avatarId, currentState.level)) {
            is ErrorResult -> {
                // Only the failure path clears isSaving; on success the flag is left unchanged.
                viewModel.isSaving = false
                viewModel.avatarState.update {
                    it.copy(error = AvatarLoadError)
                }
            }
            is SuccessResult2 -> {
                viewModel.avatarState.update {
                    it.copy(error = AvatarLoaded(result.value))
                }
            }
        }
    }
}
