/*
 * Error handler that ignores the Throwable and only sets the loading flag back to false.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

internal class ResetLoadingOnError(
    private val setLoading: (Boolean) -> Unit,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        setLoading(false)
    }
}
