/*
 * Holds a result's value and error as Compose state, with a deferred that marks completion; the
 * derived flags tell loading, empty and data apart.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class ResultState<T : Any> : State<T?> {
    val completion: CompletableDeferred<Unit> = CompletableDeferred()
    val valueState = mutableStateOf<T?>(null)
    val errorState = mutableStateOf<Throwable?>(null)

    override val value: T? by valueState

    /**
     * Empty means there is no value and loading has ended, either through completion or an error.
     */
    val isEmpty: Boolean by derivedStateOf { value == null && !isLoading }
    val isCompleted: Boolean get() = completion.isCompleted
    val hasData: Boolean by derivedStateOf { value != null }
    val isLoading: Boolean by derivedStateOf {
        // True only while no error is set on an uncompleted state with no value.
        !isCompleted && value == null && errorState.value == null
    }

    @Synchronized
    fun fail(throwable: Throwable) {
        // Only a failure before completion is recorded; later calls change neither the error nor
        // the deferred.
        if (!isCompleted) {
            errorState.value = throwable
            completion.completeExceptionally(throwable)
        }
    }
}
