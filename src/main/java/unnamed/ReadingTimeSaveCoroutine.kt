/*
 * Passes the stored reading-time entity to the loader's save call when invoked.
 */
package unnamed

import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity

class ReadingTimeSaveCoroutine(
    private val repository: ProductListLoader,
    private val readingTime: ReadingTimeEntity,
) {
    public suspend operator fun invoke() {
        repository.save(readingTime)
    }
}
