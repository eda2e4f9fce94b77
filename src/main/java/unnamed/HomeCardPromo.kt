package unnamed

/** An in-app message shown as a promo card rendering its HTML. */
data class HomeCardPromo(val messageUuid: String, val html: String) : Identifiable {
    override fun getId(): String = messageUuid
}
