/*
 * Looks up the signed-in account's id, then runs SetPreviewFormatJob in the preview format store's
 * context; any failure comes back as a FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

class PreviewFormatUpdater(
    private val account: AudioListener
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): ResultWrapper<Unit> = try {
        // With no account, error throws, and the catch below turns that into a FailureResult.
        val accountId = account.accountStore.queryOnDispatcher()?.id ?: error(
            "A signed in account is required to set book preview completion format id",
        )
        val store = account.previewSettings.store as PreviewFormatStore
        CoroutineRunner.runIn(store.context, SetPreviewFormatJob(store, accountId, null))
        ResultUnwrapper.success(Unit)
    } catch (
        cause: Throwable,
    ) {
        if (cause is CancellationException) throw cause
        FailureResult(cause)
    }
}
