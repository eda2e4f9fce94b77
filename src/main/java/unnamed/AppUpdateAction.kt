package unnamed

/**
 * What the in-app update check asks the main activity to do (MainActivityCallback kind 0 dispatches
 * on the ordinal: start the immediate flow, start the flexible flow, open the install screen).
 */
enum class AppUpdateAction {
    START_IMMEDIATE_UPDATE,
    START_FLEXIBLE_UPDATE,
    INSTALL_UPDATE,
}
