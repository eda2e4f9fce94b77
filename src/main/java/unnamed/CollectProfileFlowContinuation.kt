/*
 * Keeps the model's another-parent lock flag refreshed with each profile emitted for its profile
 * id.
 */
package unnamed

import com.mirarel.nextory.profile.edit.EditProfileViewModel

internal suspend fun collectProfileFlow(model: EditProfileViewModel) {
    model.profileRepository.observeProfile(model.profileId)
        .collect { profile ->
            model.refreshIsAnotherParentLocked(profile)
        }
}
