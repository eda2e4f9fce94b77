package com.mirarel.nextory.pincode.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
}
