package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Every call runs on the given dispatcher, and every result, success or not, is passed to
 * logFailure before being returned.
 */
class ContentRepository(
  val dispatcher: CoroutineDispatcher,
  val profileRepository: AudioPackageRepository,
  val errorHandler: AppLogger
) {
  suspend fun fetchItem(): ResultWrapper<Unit> {
    val result = withContext(dispatcher) {
      profileRepository.fetchItem()
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchRange(firstId: Long, secondId: Long): ResultWrapper<List<AudioFile>> {
    val result = withContext(dispatcher) {
      profileRepository.fetchRange(firstId, secondId)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun sendRequest(firstId: Long, secondId: Long, flag: Boolean): ResultWrapper<List<AudioFile>> {
    val result = withContext(dispatcher) {
      profileRepository.sendRequest(firstId, secondId, flag)
    }
    logFailure(result, errorHandler)
    return result
  }

  /**
   * The files of the package (product firstId, format secondId, preview flag), refreshed from the
   * network first when orderFlag is set.
   */
  fun observe(firstId: Long, secondId: Long, flag: Boolean, orderFlag: Boolean): Flow<ResultWrapper<List<AudioFile>>> {
    val source = profileRepository.observeBooks(BookFilesParams(firstId, secondId, flag), orderFlag)
    // catch sits before onEach, so an error of the store flow becomes a failure before logging
    // (cancellation still propagates), and flowOn moves all upstream work onto dispatcher.
    return source
      .catch { if (it is kotlinx.coroutines.CancellationException) throw it else emit(FailureResult(it)) }
      .onEach { logFailure(it, errorHandler) }
      .flowOn(dispatcher)
  }

  suspend fun fetchSnapshot(firstId: Long, secondId: Long): ResultWrapper<List<AudioFile>> {
    val result = withContext(dispatcher) {
      profileRepository.fetchSnapshot(firstId, secondId)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchById(id: Long): ResultWrapper<Unit> {
    val result = withContext(dispatcher) {
      profileRepository.fetchById(id)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchByParams(audioFile: AudioFile): ResultWrapper<Unit> {
    val result = withContext(dispatcher) {
      profileRepository.fetchByParams(audioFile)
    }
    logFailure(result, errorHandler)
    return result
  }
}
