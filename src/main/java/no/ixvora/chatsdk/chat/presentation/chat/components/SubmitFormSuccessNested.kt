/*
 * Handles a successful form submit started by AttachmentsSubmitHandler. It saves the context,
 * which holds the attachment ids, as the form's submitted fields and sets the state to SUBMITTED.
 * It then triggers the submit dialogue with its response discarded and turns loading off.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.SubmitFormResponse

internal class SubmitFormSuccessNested(
    private val formSDK: FormSDK,
    private val context: MutableMap<String, String>,
    private val networkCalls: NetworkCalls,
    private val setLoading: (Boolean) -> Unit,
) : Function1<SubmitFormResponse, Unit> {
    override fun invoke(response: SubmitFormResponse) {
        formSDK.submittedFields = context
        formSDK.state.value = FormState.SUBMITTED
        networkCalls.triggerDialogue(formSDK.submitDialogueId)
            .then(IgnoreActionResponseNested)
        // Runs without waiting for the result of the dialogue call.
        setLoading(false)
    }
}
