package unnamed

/**
 * The onboarding step actions NavigationEvent reports; the alias is the nx_action attribute value.
 */
enum class NavigationEventType(val alias: String) {
    Back("back"),
    Next("next"),
    Skip("skip")
}
