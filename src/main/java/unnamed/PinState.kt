package unnamed

/** What the pin digits show: the digits typed so far, the step, and whether they are in error. */
data class PinState(
    val isError: Boolean,
    val inputPinCode: String,
    val state: PinCodeState,
)
