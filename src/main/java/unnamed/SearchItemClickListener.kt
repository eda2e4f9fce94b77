package unnamed

/** Told which text a search list row (autocomplete result or plain item) was clicked with. */
fun interface SearchItemClickListener {
    fun onItemClick(text: String)
}
