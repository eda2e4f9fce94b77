package unnamed

/**
 * State while a new pin is set: the new pin and its repetition, with the update's progress and
 * error.
 */
data class SetPinViewState(
    val newPin: String,
    val repeatedPin: String,
    override val isLoading: Boolean,
    override val isFlowSuccessful: Boolean,
    val pinError: PinCodeError?,
    override val screenTitle: PinCodeState,
) : PinCodeInputState() {
    override val pinCode: String get() = newPin
    override val pinCodeError: PinCodeError? get() = pinError
}
