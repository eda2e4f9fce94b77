package unnamed

/** Sent on the listen view model's events flow. */
object ListenEvent
