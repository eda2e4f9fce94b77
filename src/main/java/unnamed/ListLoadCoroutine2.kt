/*
 * Passes the whole item list to the DAO's saveAll in one suspending call.
 */
package unnamed

suspend fun loadListItems(
    dao: BookSettingsDao2,
    items: List<*>,
) {
    dao.saveAll(items)
}
