/*
 * Deletes reading time through the DAO by the record's profileId; no other field of the record is
 * used.
 */
package unnamed

import com.mirarel.nextory.database.readingdiary.ReadingTimeDao

class DeleteReadingTimeCoroutine(
    private val dao: ReadingTimeDao
) {
    suspend operator fun invoke(item: ReadingTimeRecord) {
        dao.deleteReadingTimeForProfile(item.profileId)
    }
}
