/*
 * Backs a screen that has two actions. On creation it refreshes the active profile once in the
 * view model scope. Each action it receives is turned into its matching one-shot effect through
 * the base class's sendEffect. The view state stays the default YoungAdultInfoViewState, and
 * uiState exposes mutableState read-only.
 */
package com.mirarel.nextory.features.common.youngadult

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ProfileRepository2
import unnamed.NotificationManager2
import unnamed.ViewModelBase3
import unnamed.YoungAdultInfoAction
import unnamed.YoungAdultInfoPrimaryAction
import unnamed.YoungAdultInfoPrimaryEffect
import unnamed.YoungAdultInfoSecondaryAction
import unnamed.YoungAdultInfoSecondaryEffect
import unnamed.YoungAdultInfoViewState

class YoungAdultInfoViewModel(
    dependencies: NotificationManager2,
    private val profileRepository: ProfileRepository2
) : ViewModelBase3<YoungAdultInfoViewState>(dependencies) {

    /**
     * A single instance is shared by createInitialState and mutableState, so the base class and
     * the flow start from the same value.
     */
    private val initialState: YoungAdultInfoViewState = YoungAdultInfoViewState()
    override fun createInitialState() = initialState

    override val mutableState: MutableStateFlow<YoungAdultInfoViewState> = MutableStateFlow(initialState)

    val uiState: StateFlow<YoungAdultInfoViewState> = mutableState.toStateFlow()

    override val screenName: String?
        get() = null

    init {
        viewModelScope.launch {
            profileRepository.refreshActiveProfile()
        }
    }

    fun onAction(action: YoungAdultInfoAction) {
        when (action) {
            // Effects are sent from coroutines in viewModelScope, so onAction returns at once, and
            // nothing is sent once the view model is cleared.
            YoungAdultInfoPrimaryAction -> viewModelScope.launch { sendEffect(YoungAdultInfoPrimaryEffect) }
            YoungAdultInfoSecondaryAction -> viewModelScope.launch { sendEffect(YoungAdultInfoSecondaryEffect) }
        }
    }
}
