package com.mirarel.nextory.login.networksettings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import unnamed.BuildEnvironment
import unnamed.NetworkSettingsStore
import unnamed.NetworkSettingsUiState
import unnamed.NotificationManager2
import unnamed.ViewModelBase3

/**
 * One view model serves the network settings screen. Its state starts from the default build
 * environment and has no selection made yet.
 */
@FlowPreview
class NetworkSettingsViewModel(
    activityComponent: NotificationManager2,
    private val settingsStore: NetworkSettingsStore,
    private val applicationScope: CoroutineScope,
) : ViewModelBase3<NetworkSettingsUiState>(activityComponent) {

    override val screenName: String = ""

    /**
     * The same instance seeds the flow and is returned by createInitialState, so a reset gives
     * back exactly the starting value.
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

    fun changeNetworkSetting(environment: BuildEnvironment) {
        changes.tryEmit(environment)
    }

    init {
        // Both loops run in viewModelScope, so they are cancelled when the view model is cleared.
        // A save runs in applicationScope, so it completes even if the screen closes.
        viewModelScope.launch {
            settingsStore.observe().collect { mutableState.value = it }
        }
        viewModelScope.launch {
            changes.collect { env ->
                val url = if (env == BuildEnvironment.CUSTOM) mutableState.value.customUrl else null
                applicationScope.launch { settingsStore.save(env, url) }
            }
        }
    }
}
