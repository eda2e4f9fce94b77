/*
 * Saves the one reading entity it was built with through the themes DAO each time it is invoked.
 */
package unnamed

import com.mirarel.nextory.database.bookreading.BookReadingEntity

class BookReadingSaveContinuation(
    private val themes: ThemesDao,
    private val entity: BookReadingEntity,
    ) {

    suspend operator fun invoke() {
        themes.save(entity)
    }

}
