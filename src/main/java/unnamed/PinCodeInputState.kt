package unnamed

/**
 * State of the pin input screen; entering a pin and setting a new one each have their own form.
 */
abstract class PinCodeInputState {
    abstract val isLoading: Boolean
    abstract val pinCode: String?
    abstract val pinCodeError: PinCodeError?
    abstract val screenTitle: PinCodeState
    abstract val isFlowSuccessful: Boolean
}
