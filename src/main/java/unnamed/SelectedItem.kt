package unnamed

/** A list ticked in the save-to-list sheet; id and name together identify it. */
data class SelectedItem(
    val id: String,
    val name: String,
)
