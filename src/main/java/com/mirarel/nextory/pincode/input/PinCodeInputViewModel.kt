package com.mirarel.nextory.pincode.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.toRoute
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.DatabaseHolder
import unnamed.EnterPinViewState
import unnamed.PinCodeError
import unnamed.PinCodeInputRoute
import unnamed.PinCodeScreenMode
import unnamed.PinCodeState
import unnamed.PinCodeInputState
import unnamed.ProfileStateRepository
import unnamed.SetPinViewState
import unnamed.SuccessResult2

class PinCodeInputViewModel(
    private val pinCodeRepository: ProfileStateRepository,
    private val pinCodeSettingsStore: DatabaseHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the navigation route; the launch mode decides both the screen mode and the
     * initial pin state.
     */
    val launchMode: PinCodeInputLaunchMode =
        savedStateHandle.toRoute<PinCodeInputRoute>().launchMode
    val screenMode: PinCodeScreenMode =
        if (launchMode.isSetPinCodeMode()) {
            PinCodeScreenMode.SetPinScreenMode
        } else {
            PinCodeScreenMode.EnterPinScreenMode
        }

    /**
     * Built from the route before any input, so the first collector sees set-pin or enter-pin
     * fields with empty pins and no error.
     */
    internal val mutableUiState = MutableStateFlow<PinCodeInputState>(
        if (screenMode == PinCodeScreenMode.SetPinScreenMode) {
            SetPinViewState("", "", false, false, null, getPinCodeType())
        } else {
            EnterPinViewState("", null, getPinCodeType(), false)
        },
    )
    val uiState: StateFlow<PinCodeInputState> = mutableUiState.asStateFlow()

    /**
     * Creating and entering a pin share the same state; only changing a pin asks for a new one.
     */
    private fun getPinCodeType(): PinCodeState =
        when (launchMode) {
            PinCodeInputLaunchMode.CreatePin -> PinCodeState.EnterPinCode
            PinCodeInputLaunchMode.EnterPin -> PinCodeState.EnterPinCode
            PinCodeInputLaunchMode.ChangePin -> PinCodeState.EnterNewPinCode
            PinCodeInputLaunchMode.EnterPinToSwitchProfiles -> PinCodeState.EnterPinToSwitchProfiles
        }

    /**
     * Loading is shown and any old error cleared before the repository call, and loading is always
     * cleared afterwards.
     */
    suspend fun submitPin(input: SetPinViewState) {
        mutableUiState.value = input.copy(isLoading = true, pinError = null)
        // Any result other than SuccessResult2 counts as a failed update.
        if (pinCodeRepository.deleteByKey(input.newPin) is SuccessResult2<*>) {
            mutableUiState.value = input.copy(isLoading = false, pinError = null)
        } else {
            mutableUiState.value = input.copy(
                isLoading = false,
                pinError = PinCodeError.PINUpdateError,
            )
        }
    }

    /**
     * Checks the entered pin against the account's stored pin (the enter-pin mode). A complete
     * pin clears the field on failure and keeps it on a match; an incomplete one is only stored.
     */
    internal suspend fun checkPin(state: EnterPinViewState, pin: String) {
        // Nothing to check while the current state already holds a complete pin.
        if (state.pinCode?.length == PIN_LENGTH) return
        // The account's pin counts only while pin codes are enabled for it.
        val account = pinCodeRepository.observeData().first()
        val accountPin = if (account != null && account.pinCode != null && account.pinCodeEnabled == true) account.pinCode else null
        val isComplete = pin.length == PIN_LENGTH
        mutableUiState.value = when {
            isComplete && accountPin == null -> EnterPinViewState.copy(state, "", PinCodeError.NoAccountPinFound, false, 0)
            isComplete && accountPin == pin -> EnterPinViewState.copy(state, pin, null, true, 0)
            isComplete -> EnterPinViewState.copy(state, "", PinCodeError.InvalidPinCode, false, 0)
            else -> EnterPinViewState.copy(state, pin, null, false, 0)
        }
    }

    /**
     * The pin field changed. Enter mode checks it; set mode takes the new pin, then its
     * repetition (the first entry waits in repeatedPin) and submits a matching one.
     */
    fun onPinCodeEntered(pin: String) {
        val state = mutableUiState.value
        if (state is EnterPinViewState) { viewModelScope.launch { checkPin(state, pin) }; return }
        state as SetPinViewState
        mutableUiState.value = when {
            pin.length < PIN_LENGTH -> state.copy(newPin = pin, pinError = null)
            state.screenTitle != PinCodeState.RepeatCode -> state.copy(newPin = "", repeatedPin = pin, pinError = null, screenTitle = PinCodeState.RepeatCode)
            pin != state.repeatedPin -> state.copy(newPin = "", pinError = PinCodeError.WrongRepeatedPin)
            else -> { viewModelScope.launch { submitPin(state.copy(newPin = pin)); (mutableUiState.value as SetPinViewState).let { if (it.pinError == null) mutableUiState.value = it.copy(isFlowSuccessful = true) } }; return }
        }
    }

    /** Signs the account out (the enter-pin screen's way out). */
    fun signOut() {
        viewModelScope.launch(Dispatchers.IO) { pinCodeRepository.accountRepository.signOut() }
    }
}

/** Length of a complete pin code (as the pin input screen takes it). */
private const val PIN_LENGTH = 4
