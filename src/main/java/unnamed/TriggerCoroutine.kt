/*
 * Refreshes the interceptor's token provider each time this body runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TriggerCoroutine(private val source: AuthErrorInterceptor) {
	suspend fun invoke(scope: CoroutineScope) {
		source.tokenProvider.refresh()
	}
}
