package unnamed

/** The account was created and its main profile selected. */
data object SignUpSuccess : Marker4
