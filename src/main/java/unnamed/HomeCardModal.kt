package unnamed

/** An in-app message shown as a modal; only its id is kept. */
data class HomeCardModal(val messageUuid: String) : Identifiable {
    override fun getId(): String = messageUuid
}
