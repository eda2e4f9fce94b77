package unnamed

/** Analytics event: a screen (here a car browse page) was shown. */
data class ScreenEvent(val screenName: String) : NamedAttributes {
    override fun getName(): String = "screen_view"

    override fun getAttributes(): Map<String, Any> = mapOf("screen_name" to screenName)
}
