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
  val profileRepository: ProfileRepository2,
  val errorHandler: AppLogger
) {
  suspend fun fetchItem(): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.fetchItem()
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchRange(firstId: Long, secondId: Long): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.fetchRange(firstId, secondId)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun sendRequest(firstId: Long, secondId: Long, flag: Boolean): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.sendRequest(firstId, secondId, flag)
    }
    logFailure(result, errorHandler)
    return result
  }

  /**
   * The cast assumes bookSource is a BookListSource; any other source throws ClassCastException
   * when observe is called.
   */
  fun observe(firstId: Long, secondId: Long, flag: Boolean, orderFlag: Boolean): Flow<ResultWrapper> {
    val order: BookListOrder = bookListOrderOf(BookFilesParams(firstId, secondId, flag), orderFlag)
    val source = (profileRepository.bookSource as BookListSource).observeBooks(order)
    // catch sits before onEach, so errors from the wrapped flows are handled before logging, and
    // flowOn moves all upstream work onto dispatcher.
    return ConvertedFlow(TransformedFlow(MappedFlow(source, 6), 2), 6)
      .catch(FlowCancelOnError())
      .onEach { logFailure(it, errorHandler) }
      .flowOn(dispatcher)
  }

  suspend fun fetchSnapshot(firstId: Long, secondId: Long): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.fetchSnapshot(firstId, secondId)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchById(id: Long): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.fetchById(id)
    }
    logFailure(result, errorHandler)
    return result
  }

  suspend fun fetchByParams(audioFile: AudioFile): ResultWrapper {
    val result = withContext(dispatcher) {
      profileRepository.fetchByParams(audioFile)
    }
    logFailure(result, errorHandler)
    return result
  }
}
