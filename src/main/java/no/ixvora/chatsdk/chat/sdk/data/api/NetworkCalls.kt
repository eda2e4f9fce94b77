/*
 * Exposes the chat backend requests as Promise- or Deferred-returning calls. Each call starts a
 * coroutine on the injected dispatcher and hands the resolve and reject callbacks either to a
 * helper inherited from NetworkCallsUseCase or to an action object that receives this instance.
 * Api, SettingsApi and ChatManager are injected lazily from the SDK's isolated Koin context, so
 * that graph must be ready before any request first touches them. Every call builds its own new
 * CoroutineScope, so requests share no job, and nothing here holds or cancels those scopes.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.sdk.data.core.Promise
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceResponseModel
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.PusherAuthRequestDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackFeedbackRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFormRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.LatestMessageDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.SubmitFormResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import okhttp3.MultipartBody
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class NetworkCalls constructor(private val dispatcher:CoroutineDispatcher,internal val session: Session, internal val config: CoreSDKConfig): NetworkCallsUseCase(dispatcher),
    KoinComponent {

    /**
     * Resolved on first access through getKoin, not at construction, so building NetworkCalls
     * never fails on a missing binding.
     */
    internal val api: Api by inject()
    internal val settingsApi: SettingsApi by inject()
    internal val chatManager: ChatManager by inject()

    fun endHandover(): Promise<Unit> {
        // The new coroutine is launched and the executor returns at once, so the Promise settles
        // only when networkCallsEndHandover calls resolve or reject.
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
               networkCallsEndHandover(resolve, reject)
            }
        }
    }
    fun fetchSettings(botKey: String): Promise<SettingsResponse> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                networkCallsFetchSettings(botKey, resolve, reject)
            }
        }
    }

    /**
     * Unlike the Promise variants, this returns the async job itself, and wrapResult turns the
     * outcome into a Result, so callers await a value instead of getting callbacks.
     */
    fun fetchSettingsDeferred(botKey: String): Deferred<Result<SettingsResponse>> {
        return CoroutineScope(dispatcher).async {
            wrapResult {
                networkCallsFetchSettingsDeferredResult(botKey)
            }
        }
    }

    // Dependencies are resolved from the SDK's isolated Koin instance.
    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    /**
     * Sends the since date as given to networkCallsGetLatestMessages; this method does no
     * filtering of its own.
     */
    fun getLatestMessages(since: Date): Promise<LatestMessageDTO> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                networkCallsGetLatestMessages(since, resolve, reject)
            }
        }
    }

    fun notifyUploadSuccess(
        temporaryChatMessageID: String,
        attachmentID: List<String>,
        exchangeId: String ): Promise<Unit> {

        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                // The helper takes attachmentID before temporaryChatMessageID, which is the
                // reverse of this method's parameter order, so both must be kept aligned when
                // either signature changes.
                notifyUploadSuccessRequest(attachmentID,temporaryChatMessageID,exchangeId, resolve, reject)
            }
        }
    }

    fun pusherAuth(request: PusherAuthRequestDTO): Promise <String> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                pusherAuthRequest(request, resolve, reject)
            }
        }
    }

    /**
     * Differs from the inherited setNotificationToken only in the case of one letter, and that
     * difference is what stops this method from calling itself.
     */
    fun setNotificationtoken(token: String): Promise<NotificationServiceResponseModel> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                setNotificationToken(token, resolve, reject)
            }
        }
    }

    fun submitFeedback(request: SubmitFeedbackFeedbackRequest): Promise<Unit> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                submitFeedbackRequest(request, resolve, reject)
            }
        }
    }

    fun submitForm(request : SubmitFormRequest): Promise<SubmitFormResponse> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                // Passing this instance lets the action object use the internal api, session and
                // config members.
                SubmitFormAction(this@NetworkCalls, request, resolve, reject).run()
            }
        }
    }

    fun triggerDialogue(id : String): Promise<MessageActionResponse> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                TriggerDialogueAction(this@NetworkCalls, id, resolve, reject).run()
            }
        }
    }

    fun uploadFile(uri: Uri, exchangeId: String): Promise<ListAttachmentResponse> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                UploadFileAction(this@NetworkCalls, uri, exchangeId, resolve, reject).run()
            }
        }
    }

    fun uploadFileToGSS(uploadURL: String, type:String, filePart: MultipartBody.Part): Promise<Unit> {
        return Promise { resolve, reject ->
            CoroutineScope(dispatcher).launch {
                // Here this is the launched coroutine's CoroutineScope, not NetworkCalls. The
                // extra scope argument selects the inherited overload of the same name instead of
                // recursing into this method.
                uploadFileToGSS(this, uploadURL, type, filePart, resolve, reject)
            }
        }
    }

    fun uploadToKindlyWebService(path: String): Promise<ListAttachmentResponse> {
        return Promise{ resolve, reject ->
            CoroutineScope(dispatcher).launch {
                // As in uploadFileToGSS, the coroutine scope is passed along. Unlike every other
                // helper in this class, this one takes reject before resolve.
                uploadToKindlyWebService(this, path, reject, resolve)
            }
        }
    }

}
