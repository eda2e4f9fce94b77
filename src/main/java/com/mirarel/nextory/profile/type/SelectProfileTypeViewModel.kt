/*
 * Drives the profile-type selection screen: its state holds only whether the repository's observed
 * data is non-null, and user choices become one-off effects through sendEffect, which callers read
 * from sideEffects. Two handleAction overloads exist, one for SelectProfileTypeAction and one for
 * the nested Action, and neither changes the state. The active profile is shared eagerly with null
 * as its first value, so a screen can read it right away.
 */
package com.mirarel.nextory.profile.type

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ProfileTypeContinue
import unnamed.NotificationManager2
import unnamed.ProfileStateRepository
import unnamed.SelectProfileTypeAction
import unnamed.SelectProfileTypeViewState
import unnamed.SelectedAgeTag
import unnamed.UiEvent
import unnamed.ViewModelBase3

class SelectProfileTypeViewModel internal constructor(
    notificationManager: NotificationManager2,
    profileStateRepository: ProfileStateRepository,
) : ViewModelBase3<SelectProfileTypeViewState>(notificationManager) {

    override val screenName: String = "Settings - Select profile type"

    /**
     * One instance backs both createInitialState and mutableState, so both begin with "no data"
     * (false).
     */
    private val initialState: SelectProfileTypeViewState = SelectProfileTypeViewState(false)
    override fun createInitialState() = initialState
    override val mutableState = MutableStateFlow(initialState)

    val state = mutableState.toStateFlow()

    init {
        // Each emission replaces the whole state, so non-null data gives true and null gives
        // false; the collection ends with viewModelScope.
        profileStateRepository.observeData()
            .onEach { value -> mutableState.value = SelectProfileTypeViewState(value != null) }
            .launchIn(viewModelScope)
    }

    private fun navigateBack() = sendEffect(UiEvent.NavigateBackEvent)

    fun handleAction(action: SelectProfileTypeAction) {
        when (action) {
            is SelectProfileTypeAction.Back -> {
                navigateBack()
            }

            is SelectProfileTypeAction.SelectAgeTag -> {
                // The effect carries the chosen age tag unchanged and is sent from a coroutine in
                // viewModelScope.
                viewModelScope.launch {
                    sendEffect(
                        SelectedAgeTag(
                            action.ageTag,
                        ),
                    )
                }
            }
            is SelectProfileTypeAction.Continue -> {
                viewModelScope.launch {
                    sendEffect(
                        ProfileTypeContinue,
                    )
                }
            }
        }
    }

    /** One-off effects of the screen (navigation). */
    val sideEffects get() = eventFlow

    fun onScreenShown() = trackScreen()

    /** What SelectProfileTypeScreen asks: back, a profile of a content type, a kids profile, or a regular one. */
    sealed interface Action {
        data object NavigateBack : Action
        data class CreateProfile(val contentType: com.mirarel.nextory.models.profile.ProfileFilter) : Action
        data object CreateKidsProfile : Action
        data object NavigateRegularProfile : Action
    }

    fun handleAction(action: Action) {
        when (action) {
            // This shares navigateBack with SelectProfileTypeAction.Back, so both send the same
            // NavigateBackEvent.
            Action.NavigateBack -> navigateBack()
            is Action.CreateProfile -> sendEffect(unnamed.SelectProfileTypeEffect.ContentType(action.contentType))
            // Kids profiles get their own effect and carry no content type.
            Action.CreateKidsProfile -> sendEffect(unnamed.SelectProfileTypeEffect.CreateKids)
            // A regular (all ages) profile.
            Action.NavigateRegularProfile -> sendEffect(unnamed.SelectProfileTypeEffect.ContentType(com.mirarel.nextory.models.profile.ProfileFilter.ALL))
        }
    }

    /** The active profile: SelectProfileTypeScreen offers its choices by the profile's content type. */
    val activeProfile = profileStateRepository.observeActiveProfileData().stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)
}
