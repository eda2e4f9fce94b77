package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.CompleteAttachment

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reports completed uploads and returns the raw [ApiResult], leaving it to the caller
 * to decide how to resolve or reject.
 */
public suspend fun NetworkCalls.networkCallsNotifyUploadSuccessResult(
    attachmentID: List<String>,
    temporaryChatMessageID: String,
    exchangeId: String,
): Response<ResponseBody> =
    api.postUploadsComplete(
        session.kindlyToken,
        completeAttachment = CompleteAttachment(
            attachmentIds = attachmentID,
            temporaryChatMessageId = temporaryChatMessageID,
            exchangeId = exchangeId,
        ),
    )
