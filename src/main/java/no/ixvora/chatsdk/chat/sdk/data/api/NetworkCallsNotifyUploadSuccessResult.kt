package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.CompleteAttachment

import okhttp3.ResponseBody

/**
 * Reports completed uploads and returns the raw [ApiResult], leaving it to the caller
 * to decide how to resolve or reject.
 */
public suspend fun NetworkCalls.networkCallsNotifyUploadSuccessResult(
    attachmentID: List<String>,
    temporaryChatMessageID: String,
    exchangeId: String,
): ApiResult<ResponseBody> =
    api.postUploadsComplete(
        session.getKindlyToken(),
        body = CompleteAttachment(
            attachmentIDs = attachmentID,
            temporaryChatMessageID = temporaryChatMessageID,
            exchangeID = exchangeId,
        ),
    )
