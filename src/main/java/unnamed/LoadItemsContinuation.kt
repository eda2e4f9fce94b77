/*
 * Hands the tab models to the DAO's applyItems and suspends until it returns.
 */
package unnamed

suspend fun loadItems(themesDao: ThemesDao, items: List<TabModel>) {
    themesDao.applyItems(items)
}
