package unnamed

import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioFileBundle
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioPackageDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import org.mobilenativefoundation.store.store5.impl.extensions.get

/**
 * The audio packages of audiobook formats (the files of each format and their download flags):
 * [store] fetches a package from the network and keeps it in the database (SwitchingProvider 51),
 * the DAOs read and mark the stored files. ContentRepository runs these on its dispatcher.
 */
class AudioPackageRepository(
    val api: AudioPackageApi,
    val packageDao: AudioPackageDao,
    val fileDao: AudioFileDao,
    val cryptKeyDao: AudioCryptKeyDao,
    val store: Store<BookFilesParams, AudioFileBundle>,
    val transactionRunner: TransactionRunner,
) {
    /** Marks the files of every package as not downloaded. */
    suspend fun fetchItem(): ResultWrapper<Unit> = ResultWrapper.catching { fileDao.clearAllDownloads() }

    /** The stored files of the format's package; none when no package is stored. */
    suspend fun fetchRange(productId: Long, formatId: Long): ResultWrapper<List<AudioFile>> =
        ResultWrapper.catching { packageDao.getPackage(formatId)?.let { toDownloadFiles(it) } ?: emptyList() }

    /** The files of the format's package, read from the store (cached when there). */
    suspend fun sendRequest(productId: Long, formatId: Long, isPreview: Boolean): ResultWrapper<List<AudioFile>> =
        ResultWrapper.catching { toDownloadFiles(store.get(BookFilesParams(productId, formatId, isPreview))) }

    /** The package's files fetched anew from the network (what a download starts from). */
    suspend fun fetchSnapshot(productId: Long, formatId: Long): ResultWrapper<List<AudioFile>> =
        ResultWrapper.catching { toDownloadFiles(store.fresh(BookFilesParams(productId, formatId, false))) }

    /** Marks the files of the format's package as not downloaded. */
    suspend fun fetchById(formatId: Long): ResultWrapper<Unit> =
        ResultWrapper.catching { fileDao.setAudioFilesNotDownloaded(formatId) }

    /** Stores the file again (its downloaded flag). */
    suspend fun fetchByParams(audioFile: AudioFile): ResultWrapper<Unit> =
        ResultWrapper.catching { fileDao.update(toAudioFileEntity(audioFile)); Unit }

    /** The package's files as the store has them, fetched anew first when [refresh]; loading states are skipped. */
    fun observeBooks(params: BookFilesParams, refresh: Boolean): Flow<ResultWrapper<List<AudioFile>>> =
        store.stream(StoreReadRequest.cached(params, refresh)).mapNotNull { response ->
            when (response) {
                is StoreReadResponse.Data -> ResultWrapper.success(toDownloadFiles(response.value))
                is StoreReadResponse.Error.Exception -> FailureResult(response.error)
                is StoreReadResponse.Error.Message -> FailureResult(IllegalStateException(response.message))
                else -> null
            }
        }
}
