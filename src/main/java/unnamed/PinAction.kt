package unnamed

/** Pin code flow the settings screen starts. */
enum class PinAction {
    CreatePin,
    ChangePin,
}
