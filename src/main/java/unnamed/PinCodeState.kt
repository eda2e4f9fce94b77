package unnamed

/** Which step of the pin flow the screen title shows. */
enum class PinCodeState {
    EnterPinCode,
    EnterNewPinCode,
    RepeatCode,
    EnterPinToSwitchProfiles
}
