/*
 * Wraps the feedback in a SubmitFeedbackRequest envelope and posts it with the session token;
 * because the response is Void, success can only be judged by its status.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackFeedbackRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackRequest
import retrofit2.Response

suspend fun NetworkCalls.submitFeedbackResult(request: SubmitFeedbackFeedbackRequest): Response<Void> {
    return api.submitFeedback(
        token = session.kindlyToken,
        request = SubmitFeedbackRequest(feedback = request)
    )
}
