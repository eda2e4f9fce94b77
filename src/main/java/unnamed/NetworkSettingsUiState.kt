package unnamed

/** State of the network settings screen: the chosen environment and, for CUSTOM, its URL. */
data class NetworkSettingsUiState(
    val buildEnvironment: BuildEnvironment,
    val customUrl: String?,
    val isCustomUrlPopUpVisible: Boolean = false,
    val isCustomHeadersPopUpVisible: Boolean = false,
)
