package unnamed

/**
 * The saved scroll position of a list or grid: first visible item, its offset, and the app bar's height offset.
 */
class ScreenState2(
    var index: Int = 0,
    var offset: Int = 0,
    var heightOffset: Float = 0f,
)
