/*
 * Handles a newly entered pin by loading the stored account pin and publishing a new
 * EnterPinViewState to the view model's mutableUiState. A complete pin is compared with the stored
 * one. A match sets isFlowSuccessful. A missing or different stored pin clears the pin and sets
 * the matching error. An incomplete pin is kept with no error.
 */
package unnamed

import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import kotlinx.coroutines.CoroutineScope

class PinCodeCheckCoroutine(
    private val state: EnterPinViewState,
    private val viewModel: PinCodeInputViewModel,
    private val pinCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) = state.run {
        // Nothing to check while the current state already holds a complete pin.
        if (state.isPinComplete()) return@run

        // Load the account and its stored pin.
        val account = viewModel.pinCodeRepository.getPinCodeType()
        // A stored pin counts only for an onboarded account; otherwise it is treated as missing.
        val enteredPin: String?
        if (account != null && account.pin != null && account.isOnboarded()) {
            enteredPin = account.pin
        } else {
            enteredPin = null
        }

        // Update state to partialState based on conditions.
        val partialState = copy(pinCode = pinCode, pinCodeError = null)
        viewModel.mutableUiState.value = when {
            partialState.isPinComplete() && enteredPin == null -> copy(
                pinCode = "", pinCodeError = PinCodeError.NoAccountPinFound, isFlowSuccessful = false
            )
            partialState.isPinComplete() && enteredPin == pinCode -> partialState.copy(
                pinCode = pinCode, pinCodeError = null, isFlowSuccessful = true
            )
            partialState.isPinComplete() && enteredPin != pinCode -> partialState.copy(
                pinCode = "", pinCodeError = PinCodeError.InvalidPinCode, isFlowSuccessful = false
            )
            else -> copy(pinCode = pinCode, pinCodeError = null, isFlowSuccessful = false)
        }
    }
}
