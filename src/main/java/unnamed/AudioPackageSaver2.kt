/*
 * Replaces a stored audio package: deletes the row for deletedPackageId, inserts packageEntity,
 * then saves the response's files and crypt keys under the id that insert returns.
 */
package unnamed

import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioPackageDao
import com.mirarel.nextory.database.audio.AudioPackageEntity
import com.mirarel.nextory.network.audio.AudioPackageResponse

internal class AudioPackageSaver2(
    private val packageDao: AudioPackageDao,
    private val deletedPackageId: Long,
    private val packageEntity: AudioPackageEntity,
    private val response: AudioPackageResponse,
    private val fileDao: AudioFileDao,
    private val cryptKeyDao: AudioCryptKeyDao
) {
    suspend fun run() {
        packageDao.delete(deletedPackageId)
        // Files and keys must be written after this insert, because they need its returned id.
        val packageId = packageDao.insert(packageEntity)

        // Each file receives its zero-based index in the response list, so the first file gets 0.
        val files = response.files.mapIndexed { index, filesItem ->
            toFileEntity(filesItem, packageId, index, false)
        }
        fileDao.insertAll(files)

        val cryptKeys = response.cryptKeys?.map {
            toCryptKeyEntity(it, packageId)
        }
        // A null or empty key list skips the insert.
        if (!cryptKeys.isNullOrEmpty()) {
            cryptKeyDao.insertAll(cryptKeys)
        }
    }
}
