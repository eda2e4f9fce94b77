package unnamed

suspend fun ActionStateEffect(
    scrollPosition: ScreenState2,
    suspendAction: suspend (ScreenState2) -> Unit,
    hasRestoredState: (Boolean) -> Unit,
) {
    // The caller hands in the latest action (rememberUpdatedState), so the newest lambda runs even
    // if it changed after launch.
    suspendAction.invoke(scrollPosition)
    hasRestoredState(true)
}
