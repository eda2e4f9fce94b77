/*
 * Applies one typed pin to the pin view model's current state. In the enter step it starts an
 * asynchronous check. In the set step it fills the new pin and then the repeated pin, and once
 * both hold four digits it either submits the state or clears the repeat with an error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import kotlinx.coroutines.launch

class PinCodeSubmission(
     private val viewModel: PinCodeInputViewModel,
     private val pinCode: String
) {

     suspend fun submit() {
          when (val currentState = viewModel.uiState.value) {
               is EnterPinViewState -> {
                    val pin = normalizePinCode(pinCode)
                    // Launched in viewModelScope, so submit returns before checkPin finishes; no
                    // length check is made on this path.
                    viewModel.viewModelScope.launch { viewModel.checkPin(currentState, pin) }
               }

               is SetPinViewState -> {
                    val pin = normalizePinCode(pinCode)
                    // Input is ignored while a submission is running or after the flow has
                    // succeeded.
                    if (currentState.isLoading || currentState.isFlowSuccessful) return
                    // if pin code is incomplete input it as pin code otherwise as confirm pin
                    val stateWPin = if (normalizePinCode(currentState.pinCode).length != 4) {
                         // For example, a stored pinCode of "12" puts the typed pin in newPin,
                         // while "12-34" normalizes to four digits and sends it to repeatedPin.
                         currentState.copy(newPin = pin)
                    } else {
                         currentState.copy(repeatedPin = pin)
                    }
                    // move to the repeat step once the pin code is complete
                    val stateWPinError = if (normalizePinCode(stateWPin.pinCode).length == 4) {
                         stateWPin.copy(screenTitle = PinCodeState.RepeatCode)
                    } else {
                         stateWPin
                    }
                    // clear the error while the confirm pin is incomplete
                    val stateWConfirmPinError = if (normalizePinCode(stateWPinError.repeatedPin).length != 4) {
                         stateWPinError.copy(pinError = null)
                    } else {
                         stateWPinError
                    }

                    val enteredCode = stateWConfirmPinError.repeatedPin
                    if (normalizePinCode(enteredCode).length != 4) {
                         viewModel.mutableUiState.value = stateWConfirmPinError
                    } else if (stateWConfirmPinError.pinCode == enteredCode) {
                         viewModel.submitPin(stateWConfirmPinError)
                    } else {
                         // On a mismatch only repeatedPin is reset, so the first pin stays and the
                         // user retypes the confirmation; the error type follows the screen mode.
                         val error = when (viewModel.screenMode) {
                              PinCodeScreenMode.EnterPinScreenMode -> PinCodeError.InvalidPinCode
                              PinCodeScreenMode.SetPinScreenMode -> PinCodeError.PINConfirmationMismatch
                         }
                         viewModel.mutableUiState.value = stateWConfirmPinError.copy(
                              repeatedPin = "",
                              pinError = error,
                         )
                    }
               }
          }
     }
}

/** Keeps only the digits of the typed pin; a null pin reads as empty. */
private fun normalizePinCode(pinCode: String?): String = pinCode.orEmpty().filter { it.isDigit() }
