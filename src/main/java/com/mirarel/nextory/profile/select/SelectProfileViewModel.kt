/*
 * Runs the profile picker for the signed-in account. profileChanges follows the account, switches
 * to that account's stored profiles and merges them into _uiState. Construction also starts
 * fetchProfileId and a watcher of the active profile. selectProfile asks sessionRepository to
 * switch, then either puts a ProfileException into the state or emits ProfileSelected. navigation
 * turns each ProfileSelected into the active profile with hasPinCode set, and onPinCodeResult
 * either emits ProfileSelected again with the PIN granted or logs out.
 */
package com.mirarel.nextory.profile.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.common.domain.DomainException
import com.mirarel.nextory.models.login.SoftLogoutReason
import com.mirarel.nextory.models.profile.ProfileException
import com.mirarel.nextory.models.profile.SelectNonExistentProfileException
import com.mirarel.nextory.models.profile.SelectProfileException
import com.mirarel.nextory.models.profile.SelectProfileNoConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConnectivityMonitor
import unnamed.ErrorResult
import unnamed.FailureResult
import unnamed.InternalFailure
import unnamed.ProfileRepository2
import unnamed.SelectProfileSelectionEvents
import unnamed.SelectProfileSelectionEvents.ProfileSelected
import unnamed.ProfileStateRepository
import unnamed.ResultUnwrapper
import unnamed.SelectProfileRoute
import unnamed.SelectProfileUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import unnamed.DatabaseHolder
import unnamed.SoftLogoutReasonHolder
import unnamed.SuccessResult2

@FlowPreview
class SelectProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val processScope: CoroutineScope,
    internal val profileRepository: ProfileRepository2,
    internal val sessionRepository: DatabaseHolder,
    profileStateRepository: ProfileStateRepository,
    dispatcherProvider: ConnectivityMonitor,
) : ViewModel() {

    private val route = savedStateHandle.toRoute<SelectProfileRoute>()
    private val softLogoutReason = route.softLogoutReason
    private val screenName = route.screenName
    private var isSelectionPending: Boolean = false
    var selectionInProgress = false
    internal var selectionJob: unnamed.Profile? = null
    /**
     * Read by the active-profile watcher to retry a pending switch; selectProfile sets it back to
     * null when it ends.
     */
    private var selectedProfileId: Long? = null

    /**
     * isNetworkAvailable is a snapshot taken once here, and this class never refreshes it.
     * softLogoutInfo is null when there is no reason or the reason is PROFILE_DELETED; any other
     * reason is wrapped in SoftLogoutReasonHolder.
     */
    private val _uiState = MutableStateFlow(
        SelectProfileUiState(
            screenName = screenName,
            isNetworkAvailable = dispatcherProvider.currentState().isConnected,
            softLogoutInfo = if (
                softLogoutReason == null ||
                softLogoutReason == SoftLogoutReason.PROFILE_DELETED
            ) {
                null
            } else {
                SoftLogoutReasonHolder(softLogoutReason)
            },
        )
    )

    val uiState = _uiState

    /**
     * With replay = 1, a new collector of navigation gets the last ProfileSelected again; with
     * DROP_OLDEST, emit never suspends.
     */
    private val _selectionEvents =
        MutableSharedFlow<SelectProfileSelectionEvents>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val selectionEventsShared = _selectionEvents.asSharedFlow()

    // SelectProfileScreen: the profile the switch landed on; the account's PIN guards it unless it is a kids profile
    val navigation = selectionEventsShared.filterIsInstance<ProfileSelected>().mapNotNull {
        // No active profile yields null, so mapNotNull emits nothing for that event.
        val profile = profileStateRepository.activeProfile.first() ?: return@mapNotNull null
        val account = profileStateRepository.observeData().first()
        // apply changes the profile itself. hasPinCode is true only while the PIN is not yet
        // granted, the account has a PIN enabled and set, and the profile is not a kids one. After
        // onPinCodeResult(true), the same check gives false.
        profile.apply { hasPinCode = !pinCodeGranted && account?.pinCodeEnabled == true && account.pinCode != null && !isKids() }
    }

    /** A granted PIN lets the switch go on to the profile; a refused or cancelled one logs out, so the guarded profile is not entered. */
    fun onPinCodeResult(granted: Boolean) {
        // The flag is set before the emit so navigation reads it as granted; logout runs in
        // processScope so it is not cancelled with this ViewModel.
        if (!granted) processScope.launch { logout() } else { pinCodeGranted = true; viewModelScope.launch { _selectionEvents.emit(ProfileSelected) } }
    }

    private var pinCodeGranted = false

    suspend fun logout() = sessionRepository.userStore.logout()

    /** A visitor creates an account from the signed-out start: log out, then restart the app there. */
    fun createAccount(context: android.content.Context) {
        // processScope keeps logout and the restart running after this screen is gone, and the
        // restart waits for logout to finish.
        processScope.launch {
            logout()
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                context.startActivity(it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
    /**
     * Null accounts are skipped and repeats of the same id are dropped, so a new profile list is
     * observed only when the account id changes; transformLatest cancels the previous account's
     * observation.
     */
    val profileChanges = profileStateRepository.observeData()
        .filterNotNull()
        .distinctUntilChangedBy { it.id }
        // The account's stored profiles (fetchProfileId stores the served ones), with the account (ViewModelFlowLambda 22).
        .transformLatest { account -> emitAll(profileRepository.observeProfileState(account.id, true).map { it to account }) }

    init {
        // Only while isSelectionPending is set, a non-null value emits ProfileSelected and clears
        // the flag, and a null value retries selectProfile with selectedProfileId if one is
        // stored.
        viewModelScope.launch {
            // The account's active profile (the account flow carries none).
            profileStateRepository.activeProfile.collect { value ->
                if (value != null && isSelectionPending) {
                    _selectionEvents.emit(ProfileSelected)
                    isSelectionPending = false
                } else if (value == null && isSelectionPending) {
                    selectedProfileId?.let { selectProfile(it) }
                }
            }
        }
        viewModelScope.launch {
            profileChanges.collect { (profiles, account) ->
                _uiState.update { it.copy(profiles = profiles, userId = account.id.toString(), accountType = account.memberType) }
            }
        }
        viewModelScope.launch {
            fetchProfileId()
        }
    }

    suspend fun selectProfile(profileId: Long) {
        // loading is cleared only on the error path; on success it stays true.
        _uiState.update { it.copy(loading = true) }
        selectionInProgress = true

        val switchResult = sessionRepository.switchProfile(profileId, _uiState.value.screenName)

        // The first match wins. InternalFailure becomes a no-connection error, and a FailureResult
        // carrying SelectNonExistentProfileException is wrapped in a new one. Any other result
        // with an exception from ResultUnwrapper.exceptionOrNull becomes SelectProfileException,
        // taking the message only from a DomainException. Otherwise error is null and the switch
        // counts as done.
        val error: ProfileException? = when {
            switchResult is InternalFailure -> SelectProfileNoConnectionException(
                switchResult.exception
            )

            switchResult is FailureResult && switchResult.error is SelectNonExistentProfileException ->
                SelectNonExistentProfileException(switchResult.error)

            else -> ResultUnwrapper.exceptionOrNull(switchResult)?.let {
                SelectProfileException(
                    (it as? DomainException)?.message,
                    ResultUnwrapper.exceptionOrNull(switchResult)
                )
            }
        }
        if (error != null) {
            _uiState.update { it.copy(loading = false, error = error) }
        } else {
            _selectionEvents.emit(ProfileSelected)
        }

        selectionInProgress = false
        selectedProfileId = null
    }

    suspend fun fetchProfileId(): String? {
        // ErrorResult gives null; a SuccessResult2 gives its value only when it is a String, else
        // null.
        return when (val result = profileRepository.saveProfiles()) {
            is ErrorResult -> null
            is SuccessResult2<*> -> result.value as? String
        }
    }

    /** Drops the shown error once the user dismisses it. */
    fun clearError() = _uiState.update { it.copy(error = null) }
}
