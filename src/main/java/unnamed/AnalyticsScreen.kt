package unnamed

/** A screen as analytics names it. */
interface AnalyticsScreen {
    val analyticsCategory: String

    /** The audio player. */
    data object Player : AnalyticsScreen {
        override val analyticsCategory: String = "Player"
    }
}
