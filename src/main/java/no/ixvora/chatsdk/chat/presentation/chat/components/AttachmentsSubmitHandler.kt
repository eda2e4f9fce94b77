/*
 * Takes the results of attachment uploads, writes each attachment id into the shared form context
 * under the slug mapped to its position, then submits the form as SUBMITTED. Success goes to
 * SubmitFormSuccessNested and failure to ResetLoadingOnErrorNested, and both clear the loading
 * flag.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFormRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse

internal class AttachmentsSubmitHandler(
    private val networkCalls: NetworkCalls,
    private val formSDK: FormSDK,
    private val context: MutableMap<String, String>,
    private val slugForPromiseIndex: Map<Int, String>,
    private val setLoading: (Boolean) -> Unit,
) : Function1<List<ListAttachmentResponse>, Unit> {
    override fun invoke(attachmentResponses: List<ListAttachmentResponse>) {
        // The list position is the key into slugForPromiseIndex; a response at index 2 with no
        // entry for 2 is skipped.
        attachmentResponses.forEachIndexed { index, attachmentResponse ->
            val slug = slugForPromiseIndex[index]
            if (slug != null) {
                for (attachment in attachmentResponse.attachments) {
                    context[slug] = attachment.id
                }
            }
        }

        // context was filled in place above, so the request and the success handler get the same
        // map.
        networkCalls.submitForm(
            SubmitFormRequest(
                submissionId = formSDK.submissionId,
                context = context,
                state = FormState.SUBMITTED
            )
        )
            .then(SubmitFormSuccessNested(formSDK, context, networkCalls, setLoading))
            .catch(ResetLoadingOnErrorNested(setLoading))
    }
}
