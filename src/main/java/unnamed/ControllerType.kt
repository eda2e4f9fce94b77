package unnamed

/**
 * Kind of media controller connected to the playback service, as the service resolves it from the
 * controller's package and the session.
 */
sealed class ControllerType {
    object Notification : ControllerType()

    object Car : ControllerType()

    object Automotive : ControllerType()

    object Watch : ControllerType()

    object App : ControllerType()

    object Remote : ControllerType()
}
