package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** The values of the successful results; failures are dropped. */
fun <T> Flow<ResultWrapper<T>>.filterSuccess(): Flow<T> =
    transform { result -> if (result is ResultWrapper.Success) emit(result.value) }
