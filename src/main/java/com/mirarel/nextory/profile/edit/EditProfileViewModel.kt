/*
 * Edits the name and filter of the profile whose id comes from the navigation route. Loading fills
 * both the current and the initial fields, so later code can tell what changed and reset to it.
 * saveProfile marks the state Loading and logs an analytics event when the profile type changes.
 * It then sends the trimmed name and filter to the repository and records the outcome as a save
 * status in editState. resetProfileEdits and loadProfileEdits both bring the fields back to loaded
 * values.
 */
package com.mirarel.nextory.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseHolder
import unnamed.ProfileStateRepository
import unnamed.ProfileRepository2
import unnamed.AnalyticsEventLogger
import unnamed.AuthFailure
import unnamed.AuthSuccess
import unnamed.ProfileSaveStatus.ContentState
import unnamed.EditProfileState
import unnamed.ProfileSaveStatus.Loading
import unnamed.LogCategory
import unnamed.ProfileSaveStatus.PendingState
import unnamed.ProfileSettingsRoute
import unnamed.SaveStatus
import unnamed.SettingEvent
import unnamed.toProfileType
import kotlinx.coroutines.flow.filterNotNull
import com.mirarel.nextory.models.profile.ProfileFilter
import unnamed.EmptyNameError
import kotlinx.coroutines.flow.first
import unnamed.Profile

class EditProfileViewModel(
    savedState: SavedStateHandle,
    profileStore: ProfileStateRepository,
    val profileRepository: ProfileRepository2,
    val profileUseCase: DatabaseHolder,
    val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    /**
     * Read once from the route stored in SavedStateHandle.
     */
    val profileId = savedState.toRoute<ProfileSettingsRoute>().profileId

    val editState = MutableStateFlow(EditProfileState())
    val state = editState.asStateFlow()

    var saveStatus: SaveStatus = SaveStatus.None

    var isSaved = false

    init {
        viewModelScope.launch {
            // Initialize state
            val profile = profileRepository.observeProfile2(profileId).filterNotNull().first() as Profile
            // The loaded name and filter go into both the current and initial fields, so the
            // filter comparison in saveProfile starts out equal.
            editState.update { state ->
                state.copy(
                    name = profile.name,
                    initialName = profile.name,
                    filter = profile.filter,
                    initialFilter = profile.filter,
                    isMainProfile = profile.isMain
                )
            }
        }
        viewModelScope.launch {
            // On every active-profile emission, a non-None saveStatus goes back to None unless
            // isSaved is true.
            profileStore.activeProfile.collectLatest {
                if (saveStatus != SaveStatus.None && !isSaved) {
                    saveStatus = SaveStatus.None
                }
            }
        }
    }

    /** A blank name shows the empty-name error. */
    fun updateName(name: String) {
        // For example, "  " sets EmptyNameError, and any non-blank name clears it.
        editState.update { it.copy(name = name, nameValidation = if (name.isBlank()) EmptyNameError else null) }
    }

    fun enableProfileFilter(filter: ProfileFilter) {
        editState.update { it.copy(filter = filter) }
    }

    suspend fun saveProfile() {
        // Mark as saving
        editState.update { it.copy(saveStatus = Loading) }

        // Check profile type changed
        val before = state.value.initialFilter.toProfileType()
        val after = state.value.filter.toProfileType()
        if (before != after) {
            analyticsManager.trackEvent(
                SettingEvent(
                    LogCategory.ProfileType,
                    before.alias,
                    after.alias,
                    "Settings - Edit profile"
                )
            )
        }

        // The raw filters are compared here. ContentState gets true only when the filter is
        // unchanged. For example, initial KIDS with current TEENAGERS gives ContentState(false).
        val searchLegacyEnabled = state.value.filter != state.value.initialFilter

        // Leading and trailing spaces are dropped before sending, so " Ann " is saved as "Ann".
        val name = editState.value.name.trim().toString()

        // On failure the error is kept in PendingState. On success, ContentState carries whether
        // the filter stayed the same.
        when (val result = profileRepository.updateProfile(profileId, name, state.value.filter)) {
            is AuthFailure -> {
                editState.update {
                    it.copy(saveStatus = PendingState(result.error))
                }
            }
            is AuthSuccess -> {
                editState.update {
                    it.copy(saveStatus = ContentState(!searchLegacyEnabled))
                }
            }
        }
    }

    /** Reads the routed profile again into the edit fields (ids 2, 3 of ViewModelActionFunction3) */
    suspend fun loadProfileEdits() {
        val profile = profileRepository.observeProfile2(profileId).filterNotNull().first() as Profile
        // Both initial fields are reset too, so a later save compares against the reloaded filter.
        // isMainProfile is left unchanged.
        editState.update { it.copy(name = profile.name, initialName = profile.name, filter = profile.filter, initialFilter = profile.filter) }
    }

    /** Drops the unsaved edits: name and filter go back to the loaded ones */
    fun resetProfileEdits() = editState.update { it.copy(name = it.initialName, filter = it.initialFilter, nameValidation = null) }
}
