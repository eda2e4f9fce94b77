package unnamed

/** Sent on the app-wide event flow when the server answers 426 Upgrade Required. */
object UpgradeRequiredEvent : GlobalEvent
