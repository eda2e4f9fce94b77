package unnamed

/** Why a pin code entry failed. */
enum class PinCodeError {
    WrongPin,
    WrongRepeatedPin,
    InvalidPinCode,
    NoAccountPinFound,
    PINConfirmationMismatch,
    PINUpdateError
}
