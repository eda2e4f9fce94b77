package unnamed

/** Pin settings before the account's pin state has been read. */
object PinCodeSettingsInitial : PinSettingsState
