/*
 * Returns a cold flow that, on each collection, runs ContextWorkBlock on the banner preferences'
 * dispatcher and emits its one result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun ContextEmitter(repository: ProfileRepository2): Flow<GetProfileWithBookUseCase.ResultState> = flow {
    val result = withContext(repository.bannerPreferences.dispatcher) {
        ContextWorkBlock(repository.bannerPreferences, null)
    }
    emit(result)
}
