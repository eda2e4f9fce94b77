package unnamed

/** Rationale sheet state in which it asks for the notification permission (and handles the answer). */
data object AskPermissionState : StateVariant
