/*
 * Declares the chat backend's HTTP endpoints as Retrofit suspend functions. The Retrofit instance
 * from provideRetrofit sends each call against its base URL, while methods taking @Url go to the
 * given absolute address instead. Most calls identify the chat through the kindly-chatbubble-token
 * header; bot-level calls use kindly-bot-key. Methods returning Response hand non-2xx results back
 * for the caller to inspect, whereas those returning a bare ResponseBody throw HttpException on
 * failure. Query or header arguments left null are dropped from the request, so connect sends the
 * device time zone id by default and should_greet=false unless the caller passes null.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import java.util.TimeZone

import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.ButtonAction
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectModel
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.DeleteChatLogsResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceRequestModel
import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceResponseModel
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData
import no.ixvora.chatsdk.chat.sdk.data.entity.TriggerDialogueRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.ListAttachments
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.PusherAuthRequestDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFormRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.CompleteAttachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.LatestMessageDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.PusherAuthResponseDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.SubmitFormResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url


interface Api {

    /**
     * Authenticates the chat and returns the raw response map
     */
    @POST("auth/chat")
    suspend fun authenticate(
        @Header(value = "kindly-chatbubble-token") token: String,
        @Header(value = "Authorization") authorization: String
    ): Response<Map<String, Any>>


    /**
     * Establish the connection and receive connection data
     */
    @POST("connect")
    suspend fun connect(
        @Header(value = "kindly-bot-key") key: String?,
        @Query(value = "tz") timezone: String? = TimeZone.getDefault().id,
        @Query(value = "language_code") languageCode: String? = null,
        @Query(value = "trigger_dialogue_slug") dialogId: String? = null,
        @Query(value = "include_greeting") includeGreeting: Boolean? = null,
        @Query(value = "should_greet") shouldGreet: Boolean? = false,
        @Body connectModel: ConnectModel? = null
    ): Response<ConnectionResponse>

    /**
     * Asks the server to erase this chat's logs. Only the token says which chat, and the outcome
     * arrives as a DeleteChatLogsResponse.
     */
    @DELETE("privacy/delete")
    suspend fun deleteChatLogs(
        @Header(value = "kindly-chatbubble-token") token: String
    ): Response<DeleteChatLogsResponse>

    /**
     * dataType is substituted into the path, so passing pdf would request privacy/export/pdf. The
     * raw body comes back unparsed, and the caller must read and close it.
     */
    @GET("privacy/export/{type}")
    suspend fun downloadConversation(
        @Header(value = "kindly-chatbubble-token") token: String,
        @Path("type") dataType: String
    ): ResponseBody

    /**
     * url replaces the base URL entirely, yet the chat token header still goes along with the
     * request. The file body is returned raw.
     */
    @GET
    suspend fun downloadFile(
        @Url url: String,
        @Header(value = "kindly-chatbubble-token") token: String,
    ): ResponseBody

    /**
     * The token is nullable; with null, Retrofit omits the header rather than sending an empty
     * one.
     */
    @POST("handover_cancel")
    suspend fun endHandover(
        @Header(value = "kindly-chatbubble-token") token: String?
    ): Response<MessageResponse>

    /**
     * timestamp is passed through as a string, so its format is whatever the caller built.
     * Content-Type is set explicitly even though this GET carries no body.
     */
    @GET("latest")
    suspend fun getLatestMessages(
        @Header(value = "kindly-chatbubble-token") token: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Query("timestamp") timestamp: String
    ): Response<LatestMessageDTO>

    /**
     * url names the oEmbed endpoint itself, and videoUrl is the media link sent as the url query
     * parameter. format is left out of the query when null.
     */
    @GET
    suspend fun oEmbedRequest(
        @Url url: String,
        @Query(value = "url") videoUrl: String,
        @Query(value = "format") format: String? = null
    ): Response<OEmbedData>

    /**
     * Registers the listed attachments with the backend and parses the reply as
     * ListAttachmentResponse.
     */
    @POST("attachment/create")
    suspend fun postAttachmentCreate(
        @Header("kindly-chatbubble-token") token: String,
        @Body attachments: ListAttachments,
    ): Response<ListAttachmentResponse>

    /**
     * Sends a button press as a ButtonAction. The reply is parsed as MessageActionResponse, the
     * same type triggerDialog returns.
     */
    @POST("button/click")
    suspend fun postButtonClick(
        @Header("kindly-chatbubble-token") token: String,
        @Body chatMessage: ButtonAction,
    ): Response<MessageActionResponse>

    /**
     * chatClient defaults to the platform of the shared Session, read on each call, so callers
     * normally pass only the token and body.
     */
    @POST("message")
    suspend fun postMessage(
        @Header("kindly-chat-client") chatClient: String = session.platform,
        @Header("kindly-chatbubble-token") token: String,
        @Body body: MessageSDK,
    ): Response<MessageResponse>

    /**
     * Reports that uploads are complete. The response body is left as a raw ResponseBody for the
     * caller to read.
     */
    @POST("attachment/uploads-complete")
    suspend fun postUploadsComplete(
        @Header("kindly-chatbubble-token") token: String,
        @Body completeAttachment: CompleteAttachment,
    ): Response<ResponseBody>

    /**
     * Exchanges the chat token and a PusherAuthRequestDTO for a PusherAuthResponseDTO used to
     * authorise a Pusher subscription.
     */
    @POST("auth/pusher")
    suspend fun pusherAuth(
        @Header(value = "kindly-chatbubble-token") token: String,
        @Body request: PusherAuthRequestDTO
    ): Response<PusherAuthResponseDTO>

    /**
     * Unlike the token-only calls, this one needs both the bot key and the chat token to store the
     * push token described by NotificationServiceRequestModel.
     */
    @POST("auth/notification_services")
    suspend fun saveFirebaseToken(
        @Header("kindly-bot-key") botKey: String,
        @Header("kindly-chatbubble-token") token: String,
        @Body notificationServices: NotificationServiceRequestModel,
    ): Response<NotificationServiceResponseModel>

    /**
     * Response<Void> means no body is parsed, so only the status code shows whether the feedback
     * was accepted.
     */
    @POST("feedback")
    suspend fun submitFeedback(
        @Header("kindly-chatbubble-token") token: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body request: SubmitFeedbackRequest
    ): Response<Void>

    /**
     * A null token omits the header, as in endHandover.
     */
    @POST("form/submit")
    suspend fun submitForm(
        @Header("kindly-chatbubble-token") token: String?,
        @Body request: SubmitFormRequest
    ): Response<SubmitFormResponse>

    /**
     * Starts the dialogue described by TriggerDialogueRequest and yields the same
     * MessageActionResponse shape as a button click.
     */
    @POST("trigger")
    suspend fun triggerDialog(
        @Header("kindly-chatbubble-token") token: String,
        @Body triggerDialogueRequest: TriggerDialogueRequest
    ): Response<MessageActionResponse>

    /**
     * Sends one multipart part to an absolute upload url. The content type and the bot and chat
     * ids travel in headers rather than in the body.
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Header("content-type") typeId: String,
        @Header("x-goog-upload-bot-id") botId: String,
        @Header("x-goog-upload-chat-id") chatId: String,
        @Part filePart: MultipartBody.Part,
    ): Response<ResponseBody>

    /**
     * session is fetched from the isolated Koin context once, when the companion is first
     * initialized. That context must already provide a Session before postMessage relies on its
     * default chatClient.
     */
    companion object {
        internal val session = MyIsolatedKoinContext.get<Session>()
    }
}
