package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import kotlinx.coroutines.launch

class PinCodeSubmission(
     private val viewModel: PinCodeInputViewModel,
     private val pinCode: String
) {

     /**
      * Non-digit input is normalized away; a complete pin is four characters after normalizing.
      */
     suspend fun submit() {
          when (val currentState = viewModel.uiState.value) {
               is PinCodeCheckState -> {
                    val pin = normalizePinCode(pinCode)
                    viewModel.viewModelScope.launch { viewModel.checkPin(currentState, pin) }
               }

               is PinCodeEntryState -> {
                    val pin = normalizePinCode(pinCode)
                    // Ignores input while a submission runs or after the flow succeeded.
                    if (currentState.isLoading || currentState.isFlowSuccessful) return
                    // if pin code is incomplete input it as pin code otherwise as confirm pin
                    val stateWPin = if (normalizePinCode(currentState.pinCode).length != 4) {
                         currentState.copy(pinCode = pin)
                    } else {
                         currentState.copy(confirmPinCode = pin)
                    }
                    // move to the repeat step once the pin code is complete
                    val stateWPinError = if (normalizePinCode(stateWPin.pinCode).length == 4) {
                         stateWPin.copy(step = PinCodeStep.RepeatCode)
                    } else {
                         stateWPin
                    }
                    // clear the error while the confirm pin is incomplete
                    val stateWConfirmPinError = if (normalizePinCode(stateWPinError.confirmPinCode).length != 4) {
                         stateWPinError.copy(pinCodeError = null)
                    } else {
                         stateWPinError
                    }

                    val enteredCode = stateWConfirmPinError.confirmPinCode
                    if (normalizePinCode(enteredCode).length != 4) {
                         viewModel.uiState.value = stateWConfirmPinError
                    } else if (stateWConfirmPinError.pinCode == enteredCode) {
                         viewModel.submitPin(stateWConfirmPinError)
                    } else {
                         val error = when (viewModel.screenMode) {
                              PinScreenMode.EnterPinScreenMode -> PinCodeError.InvalidPinCode
                              PinScreenMode.SetPinScreenMode -> PinCodeError.PINConfirmationMismatch
                         }
                         // Confirmation is cleared so the user retries only the repeat step.
                         viewModel.uiState.value = stateWConfirmPinError.copy(
                              confirmPinCode = "",
                              pinCodeError = error,
                         )
                    }
               }
          }
     }
}
