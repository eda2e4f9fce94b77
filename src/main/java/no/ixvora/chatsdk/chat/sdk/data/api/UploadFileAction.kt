/*
 * Uploads a local file in stages: the Uri is cached to a file path, the web service returns upload
 * slots, the file goes to each slot, and the service is told the attachment ids; any failed stage
 * ends in reject.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import android.net.Uri

import no.ixvora.chatsdk.chat.data.getMultipartFromFilePath
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse

import java.util.UUID

class UploadFileAction(
    private val calls: NetworkCalls,
    private val uri: Uri,
    private val exchangeId: String? = null,
    private val resolve: (allUploadsRes: ListAttachmentResponse) -> Unit,
    private val reject: (err: Throwable) -> Unit
) {
    fun run() {
        val filePath = calls.chatManager.fileStore.cacheFileDescriptor(uri)

        // The file is sent once per attachment returned, and a fresh multipart body is built from
        // the cached path for each upload.
        calls.uploadToKindlyWebService(filePath).then { listAttachmentResponse ->
            val allUploads = listAttachmentResponse.attachments.map { fileUrls ->
                val multipartBody = getMultipartFromFilePath(filePath)
                calls.uploadFileToGSS(
                    fileUrls.uploadUrl,
                    fileUrls.type,
                    multipartBody
                ).then {
                    // One id is generated and used for both arguments when none was given
                    val id = exchangeId ?: UUID.randomUUID().toString()
                    // This runs once per attachment with the full id list, so two attachments mean
                    // two notifications and two resolve calls, each with its own random id when
                    // exchangeId is null.
                    calls.notifyUploadSuccess(
                        id,
                        listAttachmentResponse.attachments.map { it.id }.toMutableList(),
                        id
                    ).then {
                        resolve(listAttachmentResponse)
                    }.catch(reject)
                }.catch(reject)
            }
        }.catch(reject)
    }
}
