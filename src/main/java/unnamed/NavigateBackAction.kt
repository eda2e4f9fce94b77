package unnamed

/** Callback that navigates one step back (or closes the screen). */
fun interface NavigateBackAction : () -> Unit
