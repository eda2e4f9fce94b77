package unnamed

/**
 * The AI librarian app bar's button clicks (AppBarActionsRow): kind 2 sends ResetPressed, kind 3
 * CloseTapped to the screen's event handler.
 */
class ActionCallback(private val onEvent: (ChatEvent) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onEvent(if (kind == 2) ResetPressed else CloseTapped)
}

/** Dimens2's row spacings as plain floats (dp) for the Java app bar row. */
object AppBarActionsDimens {
    @JvmStatic fun spacing(): Float = Dimens2.spacing.value
    @JvmStatic fun smallSpacing(): Float = Dimens2.smallSpacing.value
}
