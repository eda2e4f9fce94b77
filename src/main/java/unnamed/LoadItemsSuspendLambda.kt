/*
 * Stores library list entities by passing the given list unchanged to the DAO's insertAll.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListEntity

suspend fun loadItems(
    holder: LibraryListDao,
    items: List<*>
) {
    @Suppress("UNCHECKED_CAST")
    holder.insertAll(items as List<LibraryListEntity>)
}
