package unnamed

/**
 * A page turn asked for by a hardware key.
 */
sealed class ChangePageEvent {
    object Previous : ChangePageEvent()

    object Next : ChangePageEvent()
}
