package unnamed

/** A navigation step with no arguments (a screen's navigate, navigate-up or clean-back-stack callback). */
fun interface NavigationCallback : () -> Unit
