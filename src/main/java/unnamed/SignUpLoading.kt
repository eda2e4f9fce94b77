package unnamed

/** The sign-up request is running. */
data object SignUpLoading : Marker4
