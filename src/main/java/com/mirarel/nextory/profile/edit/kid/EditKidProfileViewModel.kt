/*
 * Mirrors a kid profile from the repository into UI state for the edit screen. The state starts
 * with the routed id and empty fields. Each successful profile emission whose filter is KIDS then
 * replaces the whole state, for as long as viewModelScope lives. editableUiState returns the same
 * MutableStateFlow that uiState reads, so writes through it reach uiState's observers.
 */
package com.mirarel.nextory.profile.edit.kid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EditProfileRoute
import unnamed.KidProfileState
import com.mirarel.nextory.models.profile.ProfileFilter
import unnamed.ProfileRepository2
import unnamed.filterSuccess
import unnamed.Profile

class EditKidProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: ProfileRepository2,
) : ViewModel() {
    private val profileId: Long = savedStateHandle.toRoute<EditProfileRoute>().profileId
    /**
     * Empty strings and nulls stay until the first KIDS emission arrives.
     */
    private val mutableUiState = MutableStateFlow(KidProfileState(profileId, "", "", null, "", "", null))

    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // collect keeps running while the repository flow is open, so later profile changes
            // also reach the state.
            profileRepository
                .getProfile(profileId)
                .filterSuccess()
                .collect { profile ->
                    // A profile that is not a kid profile keeps the fields from the last valid update.
                    if (profile.filter == ProfileFilter.KIDS) mutableUiState.value = KidProfileState(
                        profile.id, profile.name, profile.imageUrl, profile.avatarThumbUrl,
                        profile.initials, profile.color, profile.birthYear
                    )
                }
        }
    }

    /** The writable state (EventCollector kind 12 updates it by compareAndSet). */
    internal val editableUiState get() = mutableUiState
}
