package unnamed

/** A changed setting: which one ([type]), its old and new value, and the screen it was changed on. */
data class SettingEvent(
    val type: Any,
    val oldValue: String,
    val newValue: String,
    val screenName: String,
) : NamedAttributes {
    override fun getName(): String = "nx_setting_changed"

    override fun getAttributes(): Map<*, *> = mapOf(
        "nx_setting" to type.toString(),
        "nx_old_value" to oldValue,
        "nx_new_value" to newValue,
        "nx_screen_name" to screenName,
    )
}
