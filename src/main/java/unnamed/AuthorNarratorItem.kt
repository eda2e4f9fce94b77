package unnamed

/** One name in a meta info row; a row with [onClick] opens that person's page. */
class AuthorNarratorItem(val label: String, val onClick: (() -> Unit)?)

/** An author or narrator of a series as the meta info sheet lists it. */
data class AuthorEntity(val id: String, val name: String)

data class NarratorEntity(val id: String, val name: String)
