package unnamed

/** The kinds of home interaction HomeCardViewModel.trackEvent reports (no caller names them: the list actions). */
typealias EventType = ActionType2

/** One home interaction reported by its kind alone. */
class TypeEvent(private val type: EventType) : NamedAttributes {
    override fun getName(): String = "nx_home_interaction"
    override fun getAttributes(): Map<String, Any?> = mapOf("nx_action" to type.alias)
}
