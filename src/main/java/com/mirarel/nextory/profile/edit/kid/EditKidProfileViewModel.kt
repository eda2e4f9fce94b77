package com.mirarel.nextory.profile.edit.kid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EditProfileRoute
import unnamed.KidProfileState
import unnamed.KidProfileStateError
import unnamed.ProfileRepository2
import unnamed.filterSuccess
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.ResultWrapper
import unnamed.Profile

class EditKidProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: ProfileRepository2,
) : ViewModel() {
    /**
     * The initial state carries only the id until the profile arrives, so the screen can render
     * before loading ends.
     */
    private val profileId: Long = savedStateHandle.toRoute<EditProfileRoute>().profileId
    private val mutableUiState = MutableStateFlow(KidProfileState(profileId))

    val uiState = mutableUiState.asStateFlow()

    init {
        // The flow is collected for as long as the view model lives, so every successful profile
        // update is shown again.
        viewModelScope.launch {
            profileRepository
                .observeProfileState(profileId, false).filterIsInstance<ResultWrapper<Profile>>()
                .filterSuccess()
                .collect { profile ->
                    mutableUiState.update {
                        // A profile that is not a kid profile only sets an error and keeps the
                        // fields from the last valid update.
                        if (!profile.isKid)
                            it.copy(error = KidProfileStateError.Invalid)
                        else it.copy(
                            name = profile.name,
                            isKid = profile.isKid,
                            birthdate = profile.birthdate,
                            error = null
                        )
                    }
                }
        }
    }
}
