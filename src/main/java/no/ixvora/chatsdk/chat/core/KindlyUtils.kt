/*
 * Groups SDK-level helpers on a companion object backed by the Session from the isolated Koin
 * context. The helpers turn crash reporting on or off, check the SDK mode, look up feedback forms
 * in the cached settings response, and swap message references for dummy data. KindlyActions pairs
 * each action with a suspend lambda that returns a CompletableDeferred. UPLOAD_DEVICE_TOKEN sends
 * the stored device token and keeps any encryption key and IV from the response.
 */
package no.ixvora.chatsdk.chat.core

import kotlinx.coroutines.CompletableDeferred

import no.ixvora.chatsdk.chat.common.extensions.isFalse
import no.ixvora.chatsdk.chat.common.extensions.isTrue
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.SdkMode
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageData
import no.ixvora.chatsdk.chat.sdk.data.entity.dummyMessageReferences
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.FeedbackFormDataSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.feedbackForm
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore

import org.koin.core.component.get

//Place public function here that users can make use of to
// execute actions with the SDK
class KindlyUtils {

    companion object{

        /**
         * Resolved once, when the companion is first used, so DI.setup must have run by then.
         */
        private var session : Session = MyIsolatedKoinContext.get<Session>()

        fun attemptToEnableSentry(){
            //If sendCrashReports is true but it is not yet initialized
            if(session.sendCrashReports.isTrue() && session.isCrashReportingInitialized.isFalse()){
                SentryHelper.initSentry(
                    session.application,
                    "https://SENTRY_PUBLIC_KEY@sentry.example/0"
                )
                session.isCrashReportingInitialized = true
            }else if(session.sendCrashReports.isFalse() && session.isCrashReportingInitialized.isTrue()){
                SentryHelper.stopSentry()
                session.isCrashReportingInitialized = false
            }
        }

        fun isClientSDKMode() : Boolean {
            return SdkMode.CLIENT == session.sdkMode
        }

        fun isDevSDKMode() : Boolean {
            return SdkMode.DEV == session.sdkMode
        }

        fun performAfterSDKInitActions() {
            attemptToEnableSentry()
        }

        fun settingsFormExistFor(triggerType: TriggerTypeSDK) : FormExistenceResult {
            val form = LifecycleVars.settingsResponse?.settings?.feedbackSettings?.
            feedbackForm(triggerType)
            // A missing settings response or missing feedback settings makes form null, which
            // gives (false, null).
            return FormExistenceResult(form != null, form)
        }


        data class FormExistenceResult(val formExists: Boolean, val form: FeedbackFormDataSDK?)

        fun updateMessageChatWithDummyData(messageData: MessageData) : MessageData {
            return messageData.copy( messageReferences = dummyMessageReferences)
        }
    }

    enum class KindlyActions {

        UPLOAD_DEVICE_TOKEN {
            // The deferred is returned at once; with a token it completes only inside the then or
            // catch callback, so callers must await it.
            override val action : suspend () -> CompletableDeferred<Unit> = {
                val deferred : CompletableDeferred<Unit> = CompletableDeferred()
                val store : LocalDataStore = MyIsolatedKoinContext.get<LocalDataStore>()

                val networkCalls : NetworkCalls = MyIsolatedKoinContext.get<NetworkCalls>()
                if(store.firebaseToken.isNotEmpty() == true) {
                    networkCalls.setNotificationtoken(store.firebaseToken)
                        .then {
                            //Persist the encryption key and IV when the response carries them
                            it.encryptionKey?.let { encryptionKey ->
                                store.encryptionKey = encryptionKey
                            }
                            it.encryptionIV?.let { iv ->
                                store.encryptionIV = iv
                            }
                            deferred.complete(Unit)
                        }
                        .catch {
                            deferred.completeExceptionally(Exception(it.toString()))
                        }
                } else {
                    // With no stored token there is nothing to send, so the action completes at
                    // once.
                    deferred.complete(Unit)
                }

                deferred
            }
        };

        abstract val action : suspend () -> CompletableDeferred<Unit>
    }
}
