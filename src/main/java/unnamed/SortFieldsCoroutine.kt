/*
 * Gives the whole list to the DAO's update in one call.
 */
package unnamed

class SortFieldsCoroutine(
    private val dao: ProfileDaoImpl,
    private val items: List<Any?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        dao.update(items)
    }
}
