package unnamed

/** Whether the pin screen sets a new pin or checks the current one. */
enum class PinCodeScreenMode {
    SetPinScreenMode,
    EnterPinScreenMode
}
