/*
 * Shows a profile's stored birth year and keeps the picker's choice apart from it until the user
 * saves. On creation, init reads the profile id from the route, takes the first successful profile
 * result, and copies its birth year into uiState. selectBirthYear only records the pick.
 * saveBirthYear sends that pick to the repository, and does nothing when there is none.
 */
package com.mirarel.nextory.profile.edit.birthyear

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BirthYearState
import unnamed.EditProfileRoute
import unnamed.ProfileRepository2
import unnamed.filterSuccess
import unnamed.Profile

class EditBirthYearViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: ProfileRepository2,
    private val applicationScope: CoroutineScope,
) : ViewModel() {
    private val profileId: Long = savedStateHandle.toRoute<EditProfileRoute>().profileId
    private val mutableUiState = MutableStateFlow(BirthYearState.initial)

    val uiState = mutableUiState.asStateFlow()

    /**
     * Null means there is no pick to save.
     */
    var selectedYear: Int? = null

    init {
        viewModelScope.launch {
            // firstOrNull stops after the first successful result; a null outcome returns without
            // touching uiState, which keeps BirthYearState.initial.
            val birthYear = profileRepository
                .getProfile(profileId)
                .filterSuccess()
                .map { it.birthYear }
                .firstOrNull()
                ?: return@launch

            // Clears any pick made before the load finished, so only a later selectBirthYear call
            // enables saving.
            selectedYear = null

            mutableUiState.update { it.copy(birthYear = birthYear) }
        }
    }

    /** Saves the picked year on the application scope, so leaving the screen does not cancel it. */
    fun saveBirthYear() {
        val year = selectedYear ?: return
        applicationScope.launch { profileRepository.updateProfile(profileId, birthYear = year) }
    }

    /** The picker's choice, saved by saveBirthYear (EditBirthYearKt's selectBirthYear reference). */
    fun selectBirthYear(year: Int) { selectedYear = year }
}
