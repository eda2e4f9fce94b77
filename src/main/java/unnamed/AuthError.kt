package unnamed

/** Sign-up failed with error. */
data class AuthError(val error: Throwable) : Marker4
