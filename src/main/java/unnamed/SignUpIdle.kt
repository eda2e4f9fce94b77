package unnamed

/** No sign-up request has run yet; SignUpState starts here. */
data object SignUpIdle : Marker4
