/*
 * Holds the network-settings screen state, keeps it in step with the settings store, and turns
 * screen events into saves. Each value the store emits replaces the whole state, while the pop-up
 * events only edit it locally. An environment pick goes through the changes flow to a collector
 * that chains each save onto the previous one in applicationScope, so picks are saved in the order
 * made. Saving a custom URL or custom headers launches its save directly and sends a
 * RestartRequired effect.
 */
package com.mirarel.nextory.login.networksettings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import com.mirarel.nextory.login.networksettings.NetworkSettingsContract.NetworkSettingsViewEvent
import kotlinx.coroutines.launch

import unnamed.BuildEnvironment
import unnamed.NetworkSettingsStore
import unnamed.NetworkSettingsUiState
import unnamed.NotificationManager2
import unnamed.ViewModelBase3

@FlowPreview
class NetworkSettingsViewModel(
    activityComponent: NotificationManager2,
    private val settingsStore: NetworkSettingsStore,
    private val applicationScope: CoroutineScope,
) : ViewModelBase3<NetworkSettingsUiState>(activityComponent) {

    override val screenName: String = ""

    /**
     * Shared by mutableState and createInitialState, so both start from the same value.
     */
    private val initialState = NetworkSettingsUiState(
        buildEnvironment = BuildEnvironment.DEFAULT,
        null,
    )
    override val mutableState = MutableStateFlow(
        value = initialState,
    )
    override fun createInitialState(): NetworkSettingsUiState = initialState
    val state = mutableState.toStateFlow()

    /** Environments picked on the screen (NetworkSettingsContent's onSelect), saved in order. */
    private val changes = MutableSharedFlow<BuildEnvironment>(extraBufferCapacity = 1)
    /**
     * The most recent pick's save; each new pick's save joins it first.
     */
    private var lastSave: Job? = null

    fun changeNetworkSetting(environment: BuildEnvironment) {
        // tryEmit never suspends; the single buffer slot lets one pick wait while the collector is
        // busy.
        changes.tryEmit(environment)
    }

    init {
        // Both loops run in viewModelScope, so they are cancelled when the view model is cleared.
        // A save runs in applicationScope, so it completes even if the screen closes.
        viewModelScope.launch {
            // Each stored value replaces the whole state, so any pop-up flag set through onEvent
            // is then whatever the stored value holds.
            settingsStore.observe().collect { mutableState.value = it }
        }
        viewModelScope.launch {
            changes.collect { env ->
                val url = if (env == BuildEnvironment.CUSTOM) mutableState.value.customUrl else null
                val previous = lastSave
                // Picks A then B give save(A) then save(B) even if A's save is slow, because B's
                // job joins A's before saving.
                lastSave = applicationScope.launch { previous?.join(); settingsStore.save(env, url) }
            }
        }
    }

    /** The screen's events (NetworkSettingsComposables): pop-up flags, saves, back. */
    fun onEvent(event: NetworkSettingsViewEvent) {
        when (event) {
            is NetworkSettingsViewEvent.SelectEnvironment -> changeNetworkSetting(event.environment)
            // The four pop-up events only change local flags; nothing is saved.
            NetworkSettingsViewEvent.ShowAddCustomBaseUrlPopUp -> mutableState.update { it.copy(isCustomUrlPopUpVisible = true) }
            NetworkSettingsViewEvent.HideAddCustomBaseUrlPopUp -> mutableState.update { it.copy(isCustomUrlPopUpVisible = false) }
            NetworkSettingsViewEvent.ShowAddCustomHeadersPopUp -> mutableState.update { it.copy(isCustomHeadersPopUpVisible = true) }
            NetworkSettingsViewEvent.HideAddCustomHeadersPopUp -> mutableState.update { it.copy(isCustomHeadersPopUpVisible = false) }
            is NetworkSettingsViewEvent.SaveCustomBaseUrl -> {
                // The URL goes into state first, so a later CUSTOM pick reads it when building its
                // save.
                mutableState.update { it.copy(customUrl = event.url, isCustomUrlPopUpVisible = false) }
                // This save is not chained onto lastSave, so its order against a pick's save is
                // not fixed.
                applicationScope.launch { settingsStore.save(BuildEnvironment.CUSTOM, event.url) }
                sendEffect(NetworkSettingsContract.NetworkSettingsEffect.RestartRequired)
            }
            is NetworkSettingsViewEvent.SaveCustomHeaders -> {
                mutableState.update { it.copy(isCustomHeadersPopUpVisible = false) }
                // The cast is unchecked, so the map's key and value types are not verified here.
                applicationScope.launch { @Suppress("UNCHECKED_CAST") settingsStore.saveHeaders(event.headers as Map<String, String>) }
                sendEffect(NetworkSettingsContract.NetworkSettingsEffect.RestartRequired)
            }
            NetworkSettingsViewEvent.NavigateBack -> sendEffect(NetworkSettingsContract.NetworkSettingsEffect.NavigateBack)
        }
    }
}
