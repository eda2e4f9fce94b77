/*
 * Drives profile selection after sign-in by watching the signed-in account and its profiles. Init
 * starts two collectors in viewModelScope: one clears the local database whenever the repository's
 * data becomes null, and the other folds the profile list and the active profile into the private
 * UI state, asking for a refresh while no profile is active. selectProfile runs the switch. A
 * failed result becomes an error in that state, while success emits a one-shot event on eventFlow.
 * isSigningIn is true only while a selectProfile call is running.
 */
package com.mirarel.nextory.automotive.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.common.domain.DomainException
import com.mirarel.nextory.models.profile.ProfileException
import com.mirarel.nextory.models.profile.SelectNonExistentProfileException
import com.mirarel.nextory.models.profile.SelectProfileException
import com.mirarel.nextory.models.profile.SelectProfileNoConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseHolder
import unnamed.FailureResult
import unnamed.InternalFailure
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.SelectProfileState
import unnamed.ResultUnwrapper

internal class SelectProfileViewModel(
    profileLockRepository: ProfileStateRepository,
    private val processScope: CoroutineScope,
    internal val sessionRepository: ProfileRepository2,
    internal val profileRepository: DatabaseHolder,
) : ViewModel() {
    private val _uiState = MutableStateFlow(SelectProfileState())
    /**
     * No replay or buffer: emit suspends until subscribers take the value, and if no subscriber
     * exists at that moment the event is dropped.
     */
    private val _events = MutableSharedFlow<Unit>()

    /**
     * Readable from outside but set only by selectProfile, so it shows whether a switch is in
     * progress.
     */
    var isSigningIn = false
        private set

    val eventFlow = _events.asSharedFlow()

    /**
     * Only a change of the signed-in account restarts the inner flow, and flatMapLatest drops the
     * previous account's profile subscription when that happens.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val profileFlow =
        profileLockRepository
            .observeData()
            .filterNotNull()
            .distinctUntilChangedBy { it.id }
            .flatMapLatest { account ->
                combine(sessionRepository.observeProfileState(account.id, true), profileLockRepository.activeProfile) { profiles, currentProfile ->
                    profiles to currentProfile
                }
            }

    init {
        // A signed-out state wipes the database, so local data never outlives the session.
        viewModelScope.launch {
            profileLockRepository.data
                .collect { data ->
                    if (data == null) {
                        profileRepository.clearDatabase()
                    }
                }
        }

        viewModelScope.launch {
            // combine emits when either input changes, so a new active profile alone reruns this
            // block with the latest profile list.
            profileFlow
                .collect { (profiles, currentProfile) ->
                    if (currentProfile == null) {
                        // With no active profile, the profiles are fetched again; the state update
                        // below still runs with isProfileSelected false.
                        sessionRepository.refreshActiveProfile()
                    }

                    _uiState.update {
                        it.copy(
                            hasProfiles = profiles.isNotEmpty(),
                            isProfileSelected = currentProfile != null
                        )
                    }
                }
        }
    }

    /**
     * Selects the profile with the given id without a parental pin.
     */
    suspend fun selectProfile(profileId: Long) {
        _uiState.update { it.copy(isLoading = true) }
        isSigningIn = true

        // The first matching branch wins. A connection failure is checked before the
        // non-existent-profile case, any other exception becomes a generic SelectProfileException,
        // and a result with no exception yields null.
        val error: ProfileException? = profileRepository.switchProfile(profileId, "Android Auto").let { result ->
            when {
                result is InternalFailure -> {
                    SelectProfileNoConnectionException(result.error)
                }
                result is FailureResult && result.error is SelectNonExistentProfileException -> {
                    SelectNonExistentProfileException(result.error)
                }
                ResultUnwrapper.exceptionOrNull(result) != null -> {
                    // The message is taken only from DomainException causes; other exceptions give
                    // a null message but are still passed along.
                    SelectProfileException(
                        (ResultUnwrapper.exceptionOrNull(result) as? DomainException)?.message,
                        ResultUnwrapper.exceptionOrNull(result),
                    )
                }
                else -> null
            }
        }

        if (error != null) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = error,
                )
            }
        } else {
            // Success leaves the state untouched and only signals the screen.
            _events.emit(Unit)
        }

        isSigningIn = false
    }

    /** The process scope (ActionDispatcher kind 15 launches the profile refresh there). */
    internal val appScope get() = processScope
}
