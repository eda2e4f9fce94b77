/*
 * Handles a PIN on/off toggle. If no PIN is set up yet, it starts PIN creation instead. Otherwise
 * it writes the requested flag into the state right away, saves it through the repository, and
 * then shows a success message or restores the old state and shows an error.
 */
package unnamed

import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel

internal class PinCodeToggleAction(
    private val viewModel: PinCodeSettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Does nothing unless the settings have finished loading.
        val currentState = viewModel.state.value as? PinSettingsLoaded ?: return
        if (!currentState.pinEnabled) {
            viewModel.mutablePinState.emit(PinAction.CreatePin)
            viewModel.mutableEvents.emit(PinScreenEvent.ShowCreatePinScreen)
            return
        }

        val updatedState = currentState.copy(enabled = enabled)
        viewModel.mutableState.value = updatedState

        val result = viewModel.pinCodeRepository.setEnabled(enabled)
        if (result is SuccessResult2<*>) {
            if (enabled) {
                viewModel.mutableEvents.emit(PinScreenEvent.ShowPinCodeEnabledMessage)
            } else {
                viewModel.mutableEvents.emit(PinScreenEvent.ShowPinCodeDisabledMessage)
            }
        } else {
            // Roll back the optimistic state update
            viewModel.mutableState.value = currentState
            viewModel.mutableEvents.emit(PinScreenEvent.ShowTogglePinError)
        }
    }
}
