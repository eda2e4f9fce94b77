/*
 * Error branch for the form submit in AttachmentsSubmitHandler; whatever the error, it only sets
 * loading to false.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

internal class ResetLoadingOnErrorNested(
    private val setLoading: (Boolean) -> Unit,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        setLoading(false)
    }
}
