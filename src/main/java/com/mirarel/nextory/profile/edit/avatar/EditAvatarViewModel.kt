/*
 * Lets the user choose an avatar for the routed profile. The init block loads the avatar list and
 * sets the status to FAILED or SELECTING. updateAvatar stores the choice, and saveProfile sends it
 * through the profile repository. An isSaving flag allows only one request at a time, and a failed
 * save puts its error into the state until errorDialogDismissed clears it.
 */
package com.mirarel.nextory.profile.edit.avatar

import unnamed.ErrorResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ProfileRepository2
import unnamed.AuthFailure
import unnamed.AuthSuccess
import unnamed.EditAvatarStatus
import unnamed.AvatarUiState
import unnamed.AvatarRepository
import unnamed.AvatarItem
import unnamed.EditAvatarRoute

class EditAvatarViewModel(
    savedState: SavedStateHandle,
    val profileRepository: ProfileRepository2,
    val avatarSource: AvatarRepository,
) : ViewModel() {

    /**
     * This is the route's profile id, passed as the first AvatarUiState argument. saveProfile
     * reads it back from the state as profileId.
     */
    val avatarId = savedState.toRoute<EditAvatarRoute>().profileId

    val avatarState: MutableStateFlow<AvatarUiState> =
        MutableStateFlow(AvatarUiState(avatarId, emptyList<AvatarItem>(), null, null, null, EditAvatarStatus.LOADING))

    /**
     * Set before the request starts and cleared once updateProfile returns, so a second tap during
     * the request is ignored.
     */
    var isSaving = false

    init {
        viewModelScope.launch {
            when (val result = avatarSource.getAvatars()) {
                is AuthFailure -> {
                    avatarState.update { AvatarUiState.copy(it, null, null, null, null, EditAvatarStatus.FAILED, 0x1e) }
                }
                is AuthSuccess -> {
                    // The returned list is copied into a new ArrayList before it goes into the
                    // state.
                    avatarState.update { AvatarUiState.copy(it, ArrayList(result.data as List<*>), null, null, null, EditAvatarStatus.SELECTING, 0x1c) }
                }
            }
        }
    }

    /** Selects avatar [id], the one saveProfile sends. */
    fun updateAvatar(id: Int) {
        avatarState.update { AvatarUiState.copy(it, null, null, id, null, null, 0x36) }
    }

    /** Sends the selected avatar for the profile; a failure is kept as avatarsError */
    fun saveProfile() {
        val state = avatarState.value
        // Nothing is sent while no avatar is selected.
        val selected = state.avatarId ?: return
        if (isSaving) return
        isSaving = true
        viewModelScope.launch {
            val result = profileRepository.updateProfile(state.profileId, avatarId = selected)
            isSaving = false
            // Only an ErrorResult changes the state. Any other result leaves it as it is.
            if (result is ErrorResult) avatarState.update { AvatarUiState.copy(it, null, result.error, null, null, null, 0x3a) }
        }
    }

    fun errorDialogDismissed() {
        avatarState.update { AvatarUiState.copy(it, null, null, null, null, null, 0x3a) }
    }
}
