/*
 * Exposes the DAO's deleteAll as a suspend invoke operator, so callers run it like a function.
 */
package unnamed

import com.mirarel.nextory.database.audio.AudioPackageDao

class AudioPackageDeleteAll(
    private val dao: AudioPackageDao
) {
    suspend operator fun invoke() {
        dao.deleteAll()
    }
}
