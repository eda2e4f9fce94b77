/*
 * Playground exercises SDK pieces from its companion object. That object resolves Session and
 * NetworkCalls from the isolated Koin container when it is first initialised, so both must be
 * registered by then. Its routines fetch settings as a Deferred and as a Promise chain, dispatch
 * an action, show a notification and await a delayed Promise. Shared state lives in stage, whose
 * setter logs each value and copies it into stageFlow. Of the functions, only play is public, and
 * it logs whether the host application is debuggable.
 */
package no.ixvora.chatsdk.chat

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.Promise
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import unnamed.ActionExecution
import unnamed.ChatActionRegistry

/**
 *
 * This is a playground for the Chat SDK.
 * You can use this class to test features, experiment, or temporarily store code
 * without affecting the main application logic.
 *
 *
 */

class Playground {

    companion object {
        private val tag = LoggerEnum("Playground")
        private val session = MyIsolatedKoinContext.koin.get<Session>()

        private val networkCalls = MyIsolatedKoinContext
        .koin
        .get<NetworkCalls>()

        // Every change is logged and mirrored into stageFlow
        var stage: String by object : ObservableProperty<String>("Hello world") {
            override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
                Logger.log(tag, "set value → $newValue")

                // StateFlow skips a value equal to its current one, so assigning the same string
                // twice reaches collectors once.
                stageFlow.value = newValue
            }
        }

        /**
         * afterChange does not run for the delegate's initial value, so this flow is seeded with
         * the same string directly.
         */
        var stageFlow = MutableStateFlow("Hello world")

        /**
         * Returns the Promise unfulfilled at once; a GlobalScope coroutine fulfils it with a fixed
         * string about 5 seconds later.
         */
        private fun promiseFunc(): Promise<String> {
            val promise = Promise<String>()
            GlobalScope.async {
                kotlinx.coroutines.delay(5000)
                promise.fulfill("Promise res")
            }
            return promise
        }



        private fun testAPI() {
            // Test Deferred
            val deferred = networkCalls.fetchSettingsDeferred("YOUR_BOT_ID")
            deferred.invokeOnCompletion {
                // A null cause means normal completion, the only case where getCompleted may be
                // called without throwing. A completed Result that holds a failure logs nothing
                // here.
                if (it == null) {
                    val result = deferred.getCompleted()
                    if (result.isSuccess) {
                        val response = result.getOrNull()
                        Logger.log(tag, "Settings: $response")
                    }
                } else {
                    Logger.log(tag, "Error: $it")
                }
            }


            //Test promise

            networkCalls.fetchSettings("YOUR_BOT_ID")
                .then { response ->
                    Logger.log(tag, "Settings promise: $response")
                }
                .catch { error ->
                    Logger.log(tag, "Settings promise error: $error")
                }
                .always {
                    Logger.log(tag, "Settings promise always")
                }


            
        }

        private fun testAction() {
            // Passes the suspend lambda itself without invoking it; whether and when it runs is up
            // to the registry.
            ChatActionRegistry.dispatch(KindlyActionsTest.UPLOAD_DEVICE_TOKEN.action, ActionExecution.Default)
        }

        enum class KindlyActionsTest {

            UPLOAD_DEVICE_TOKEN {
                // The lambda returns its CompletableDeferred before the upload is simulated. The
                // deferred completes after a 5 second delay, so anyone awaiting it waits about
                // that long.
                override val action: suspend () -> CompletableDeferred<Unit> = {
                    val deferred = CompletableDeferred<Unit>()
                    GlobalScope.async {
                        Logger.log(
                            tag,
                            "Uploading device token")
                        kotlinx.coroutines.delay(5000)
                        Logger.log(
                            tag,
                            "Uploading device token completed")
                        deferred.complete(Unit)

                        Logger.log(
                            tag,
                            "Upload device token completed")
                    }

                    deferred
                }
            };

            abstract val action: suspend () -> CompletableDeferred<Unit>

        }

        private fun testFlow() {
            // The first assignment happens on the caller's thread; the next two follow at about 2
            // and 4 seconds.
            stage = "Hello sam"
            GlobalScope.async {
                kotlinx.coroutines.delay(2000)
                stage = "Hello sam 2"

                kotlinx.coroutines.delay(2000)
                stage = "Hello sam 3"

                // Collection starts only after the third assignment, so the first value collected
                // is "Hello sam 3". A StateFlow collect never completes, so this coroutine stays
                // suspended.
                stageFlow.collect {
                    Logger.log(tag, "testFlow stage → $it")
                }
            }
        }

        private fun testNotification() {
            Utils.showNotification(session.application, "Test", "Test message", "Test")
        }


        private fun testPromise() {
            val promise = promiseFunc()
            Logger.log(tag, "Promise created")
            try {
                // Blocks the calling thread for about 5 seconds until promiseFunc fulfils. If
                // await throws, the two "awaited" logs are skipped but the "then" logs still run.
                runBlocking  {
                    promise.await()
                    Logger.log(tag, "Promise awaited 1")
                }
                Logger.log(tag, "Promise awaited 2")
            } catch (e: Throwable) {
                Logger.log(tag, "Promise error: $e")
            }
            Logger.log(tag, "Promise then 1")
            Logger.log(tag, "Promise then 2")

        }

        fun play() {
            val  isAppDebuggable = Utils.isAppDebuggable(session.application)
            Logger.log(tag, "App is in debug mode: $isAppDebuggable")

        }
    }
}
