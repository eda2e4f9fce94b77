package unnamed

/** Pin code settings once the account is loaded. */
data class PinSettingsLoaded(
    val pinEnabled: Boolean,
    @JvmField val enabled: Boolean,
    val emailVerified: Boolean,
    val pinCodeSet: Boolean?,
) : PinSettingsState
