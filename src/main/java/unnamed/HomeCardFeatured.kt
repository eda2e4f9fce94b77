package unnamed

/** An in-app message shown as a featured banner card: its title, body, button text and link. */
data class HomeCardFeatured(
    val messageUuid: String,
    val title: String?,
    val body: String,
    val button: String?,
    val actionLink: String?,
) : Identifiable {
    override fun getId(): String = messageUuid
}
