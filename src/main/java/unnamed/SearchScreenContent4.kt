package unnamed

/**
 * The inactive search's onSearch(query, method) (SearchScreenContent3, kind 8): the query goes into
 * the search field, then the search runs with it
 */
class SearchScreenContent4(
    private val kind: Int,
    private val onSearch: (Any?, Any?) -> Unit,
    private val onQueryChanged: (Any?) -> Unit,
) : (Any?, Any?) -> Unit {
    override fun invoke(query: Any?, method: Any?) {
        onQueryChanged(query)
        onSearch(query, method)
    }
}
