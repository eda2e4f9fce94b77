/*
 * Loads a profile's name into an editable state and saves a trimmed version back through the
 * repository. init reads the id and kids flag from EditProfileNameRoute and seeds the state with
 * empty strings and NameOrigin.Edit. It then collects getProfile: an error result stores a
 * NameErrorState, and a success copies the profile's name in. saveName trims the current name,
 * marks the state SavingState, calls updateProfile, and writes a new state chosen by the result
 * type.
 */
package com.mirarel.nextory.profile.edit.name

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EditProfileNameRoute
import unnamed.EditProfileNameState
import unnamed.ErrorResult
import unnamed.NameErrorState
import unnamed.NameOrigin
import unnamed.NameUnknownError
import unnamed.SavingState
import unnamed.ProfileRepository2
import unnamed.SuccessResult2
import unnamed.Profile

class EditProfileNameViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: ProfileRepository2,
) : ViewModel() {
    private val profileId: Long
    /**
     * Public and mutable, so callers can write edits straight into it; saveName reads the name to
     * save from its current value.
     */
    val mutableUiState: MutableStateFlow<EditProfileNameState>

    var isSaving = false

    init {
        val route = savedStateHandle.toRoute<EditProfileNameRoute>()
        profileId = route.id
        mutableUiState = MutableStateFlow(
            EditProfileNameState(profileId, route.isKidsProfile, "", "", NameOrigin.Edit)
        )
        viewModelScope.launch {
            loadName()
        }
    }

    private suspend fun loadName() {
        // collect suspends while the repository flow stays open, so every later result is applied,
        // not just the first.
        profileRepository.getProfile(profileId).collect { result ->
            when (result) {
                is ErrorResult -> {
                    isSaving = true
                    mutableUiState.update {
                        EditProfileNameState.copy(it, null, null, NameErrorState(result.error), 0xc)
                    }
                }

                is SuccessResult2<*> -> {
                    // A null payload is allowed and gives an empty name through orEmpty.
                    val profile = result.data as Profile?
                    mutableUiState.update {
                        EditProfileNameState.copy(
                            it, profile?.name.orEmpty(), null,
                            NameOrigin.Edit, 8,
                        )
                    }
                }
            }
        }
    }

    suspend fun saveName(id: Long) {
        // Trims before any state change; for example, "  Sam " is sent as "Sam".
        val newName = mutableUiState.value.name.trim()
        mutableUiState.update { EditProfileNameState.copy(it, null, null, SavingState, 0xc) }
        // The id comes from the caller; saveProfileName passes the routed one.
        when (val result = profileRepository.updateProfile(id, newName, null)) {
            is ErrorResult -> {
                isSaving = false

                mutableUiState.update { EditProfileNameState.copy(it, null, null, NameErrorState(result.error), 0xc) }
            }

            is SuccessResult2<*> -> {
                mutableUiState.update { EditProfileNameState.copy(it, null, null, NameUnknownError, 0xc) }
            }
        }
    }


    /** Saves the entered name under the routed profile (ViewModelActionFunction3 id 0). */
    suspend fun saveProfileName() = saveName(profileId)
}
