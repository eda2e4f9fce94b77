package unnamed

/**
 * The two in-app update flows, each with the request code its result comes back under.
 */
enum class UpdateType(val code: Int) {
    IN_APP_UPDATE_IMMEDIATE(530),
    IN_APP_UPDATE_FLEXIBLE(531),
}
