package unnamed

/** Pin code settings once the account is loaded. */
data class PinSettingsLoaded(
    val pinEnabled: Boolean,
    @JvmField val enabled: Boolean,
    val emailVerified: Boolean,
    val pinCodeSet: Boolean?,
) : PinSettingsState {
    val isEnabled: Boolean get() = pinEnabled
    /** Whether the PIN row shows the digits (kept only while the PIN stays on). */
    val showPin: Boolean get() = enabled
    /** The PIN itself, from the account (PinCodeSettingsCollector). */
    @JvmField var pin: String? = null
}
