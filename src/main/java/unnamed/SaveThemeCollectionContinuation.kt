/*
 * Stores one theme collection entity through the holder, suspending until done.
 */
package unnamed

import com.mirarel.nextory.database.theme.ThemeCollectionEntity

suspend fun CategoryDaoHolder.saveThemeCollection(themeCollection: ThemeCollectionEntity) {
    storeThemeCollection(themeCollection)
}
