package unnamed

/** One-off events of the pin code settings screen. */
enum class PinScreenEvent {
    None,
    ShowChangePinScreen,
    ShowCreatePinScreen,
    ShowPinCodeEnabledMessage,
    ShowPinCodeDisabledMessage,
    ShowTogglePinError,
}
