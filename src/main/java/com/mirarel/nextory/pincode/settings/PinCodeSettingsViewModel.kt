/*
 * Keeps the PIN settings screen state. Non-null account data from the repository goes to
 * PinCodeSettingsCollector for the view model's lifetime. User actions either edit that state or
 * emit through two more flows: a shared flow of one-shot screen events and a nullable state flow
 * holding the last pin action. Changing the pin sets that action before it sends its event.
 */
package com.mirarel.nextory.pincode.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.PinCodeToggleAction
import unnamed.PinSettingsLoaded
import unnamed.PinAction
import unnamed.PinCodeSettingsCollector
import unnamed.PinScreenEvent
import unnamed.PinSettingsState
import unnamed.PinCodeSettingsInitial
import unnamed.ProfileStateRepository

class PinCodeSettingsViewModel(
    internal val pinCodeRepository: ProfileStateRepository,
) : ViewModel() {
    /**
     * Starts at PinCodeSettingsInitial until the collector handles the first account data.
     */
    @JvmField
    val mutableState = MutableStateFlow<PinSettingsState>(PinCodeSettingsInitial)
    val state = mutableState.asStateFlow()
    /**
     * One buffer slot that drops the oldest means emit never suspends, and a slow collector sees
     * only the newest pending event.
     */
    internal val mutableEvents = MutableSharedFlow<PinScreenEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events = mutableEvents.asSharedFlow()
    /**
     * Null until a pin action is chosen; the last one stays readable afterwards.
     */
    internal val mutablePinState = MutableStateFlow<PinAction?>(null)
    val pinState = mutablePinState.asStateFlow()

    init {
        pinCodeRepository.observeData()
            .filterNotNull()
            .onEach(PinCodeSettingsCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    /** Whether the account has a PIN (the route's SendEventOnScreenView). */
    val authState: StateFlow<Boolean> = state.map { (it as? PinSettingsLoaded)?.pinCodeSet == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** A handled event is replaced by None, so it does not run again. */
    fun consumeAction(event: PinScreenEvent) { mutableEvents.tryEmit(PinScreenEvent.None) }

    fun onEnablePin(enabled: Boolean) { viewModelScope.launch { PinCodeToggleAction(this@PinCodeSettingsViewModel, enabled)() } }

    fun onToggleShowPin() {
        // Does nothing before the settings have loaded.
        val s = state.value as? PinSettingsLoaded ?: return
        mutableState.value = s.copy(enabled = !s.enabled).also { it.pin = s.pin }
    }

    fun onChangePin() {
        viewModelScope.launch {
            // Set before the event goes out, so a collector reacting to the event already finds
            // ChangePin in pinState.
            mutablePinState.emit(PinAction.ChangePin)
            mutableEvents.emit(PinScreenEvent.ShowChangePinScreen)
        }
    }
}
