/*
 * Success handler for a form submission. It stores the submitted context on the form and marks its
 * state SUBMITTED. It then fires the form's submit dialogue, ignores that response and clears
 * loading.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.SubmitFormResponse

internal class SubmitFormSuccess(
    private val formSDK: FormSDK,
    private val context: MutableMap<String, String>,
    private val networkCalls: NetworkCalls,
    private val setLoading: (Boolean) -> Unit,
) : Function1<SubmitFormResponse, Unit> {
    override fun invoke(response: SubmitFormResponse) {
        formSDK.submittedFields = context
        formSDK.state.value = FormState.SUBMITTED
        // setLoading(false) below runs without waiting for the result of this call.
        networkCalls.triggerDialogue(formSDK.submitDialogueId)
            .then(IgnoreActionResponse)
        setLoading(false)
    }
}
