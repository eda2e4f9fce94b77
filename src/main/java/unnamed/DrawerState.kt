package unnamed

/**
 * What a tooltip or side panel has been told to do: nothing yet, open (show) or close (dismiss).
 * The balloon Tooltip shows on Open and calls its onDismiss on Close.
 */
enum class DrawerState {
    None,
    Open,
    Close,
}
