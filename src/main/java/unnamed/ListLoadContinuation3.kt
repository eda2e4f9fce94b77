/*
 * Suspend block that asks the loader to load the given list.
 */
package unnamed

class ListLoadContinuation3(
    val loader: ListLoader,
    val list: List<*>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.loadItems(list)
    }
}
