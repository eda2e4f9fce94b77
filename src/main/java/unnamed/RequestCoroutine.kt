package unnamed

import java.util.concurrent.CancellationException

/**
 * Returns Unit wrapped as success, or a RequestFailure holding the error that changePinCode or
 * checkResult raised.
 */
private suspend inline fun requestCoroutine(repository: AccountRepository, pageKey: String): Any {
    return runCatching {
        val response = repository.service.changePinCode(pageKey)
        response.checkResult()
        Unit.success()
    }.getOrElse { error ->
        // cancellation is passed on, any other failure is wrapped
        if (error is CancellationException) throw error
        RequestFailure(error)
    }
}
