/*
 * Exposes the supported measurement calls as futures. Each method opens a new scope on
 * Dispatchers.Default and starts an async coroutine there. That coroutine runs a request lambda
 * which captures this instance and the call's arguments. The resulting Deferred is passed to
 * subscribe, which produces the TaskResult the caller receives. Calls share no state beyond the
 * injected measurementManager.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs the supported calls on the default dispatcher and hands them back as futures;
 * the other requests throw.
 */
class AttributionManagerImpl(
    val measurementManager: Callback0,
) : MeasurementManagerFutures() {
    override fun adServicesVersion(): TaskResult {
        // The scope is new for each call and has its own job, so cancelling the caller does not
        // cancel the request; only the returned TaskResult links the two.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        return subscribe(
            scope.async(block = ApiStatusLambda(this, null)),
        )
    }

    override fun updateCache(trigger: Uri): TaskResult {
        val scope = CoroutineScope(Dispatchers.Default)
        return subscribe(
            scope.async(block = TriggerRequestLambda(this, trigger, null)),
        )
    }

    fun tryClaim(deletionRequest: DeletionRequest): TaskResult {
        throw NullPointerException()
    }

    fun initializeProxy(request: UUCompetitionsProto): TaskResult {
        throw NullPointerException()
    }

    fun setScale(
        attributionSource: Uri,
        event: InputEvent?,
    ): TaskResult {
        // The input event may be null and is passed to the source request lambda as given.
        val scope = CoroutineScope(Dispatchers.Default)
        return subscribe(
            scope.async(block = SourceRequestLambda(this, attributionSource, event, null)),
        )
    }

    fun resolveTimeout(request: RegistrationRequest): TaskResult {
        throw NullPointerException()
    }

    fun submitRequest(request: WebRegistrationRequest): TaskResult {
        throw NullPointerException()
    }
}
