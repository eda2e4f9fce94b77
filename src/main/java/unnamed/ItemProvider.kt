package unnamed

/** The theme collection screen's state: its title, the hero on top and the themes listed. */
data class ItemProvider(
    @JvmField val title: String = "",
    @JvmField val heroContent: Any? = null,
    @JvmField val items: List<Any?> = emptyList(),
)
