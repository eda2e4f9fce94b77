package unnamed

/** Which of the read and listen buttons a product card shows, and whether each is usable. */
data class ButtonsState(
    @JvmField val showRead: Boolean = false,
    @JvmField val showListen: Boolean = false,
    @JvmField val showReadAndListen: Boolean = false,
    @JvmField val readEnabled: Boolean = false,
    @JvmField val readLocked: Boolean = false,
    @JvmField val listenEnabled: Boolean = false,
    @JvmField val listenLocked: Boolean = false,
)
