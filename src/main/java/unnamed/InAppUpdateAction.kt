package unnamed

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.mirarel.nextory.app.inappupdate.data.InAppUpdateFailedException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Mode selects the update step: 0 completes a downloaded update, 1 handles the activity result, 2
 * starts a flexible flow, any other value starts an immediate one.
 */
class InAppUpdateAction(
    dispatcher: CoroutineDispatcher,
    private val inAppUpdateManager: AppUpdateState,
    private val mode: Int
) : SuspendActionBase<Any>(dispatcher, 4) {

    override suspend fun handleUpdateAction(request: Any) {
        val manager = inAppUpdateManager
        when (mode) {
            0 -> awaitCompleteUpdate()
            1 -> {
                val result = request as ActivityResult2
                val activity = result.activity
                val requestCode = result.requestCode
                val resultCode = result.resultCode
                when (resultCode) {
                    // Result code 0 is a cancel; only the immediate flow closes the whole task
                    // stack, since that flow must not be dismissed.
                    0 -> {
                        if (requestCode == UpdateType.IN_APP_UPDATE_IMMEDIATE.code) {
                            activity.finishAffinity()
                        }
                    }
                    // Result code 1 is a failure: the stored update record and version are cleared
                    // before throwing, so the next check starts fresh.
                    1 -> {
                        val prefs = manager.updatePrefs as UpdatePrefs
                        prefs.lastInAppUpdate = null
                        val version = 0
                        val editor = (prefs.lastVersionPreference.owner as UpdatePrefs)
                            .preferences().edit()
                        editor.putInt("pref_last_in_app_update_version", version)
                        editor.apply()
                        throw InAppUpdateFailedException()
                    }
                }
            }
            2 -> {
                val action = request as FlexibleUpdateRequest
                val activity = action.activity
                val result = manager.appUpdateResult
                result.startFlexibleUpdate(activity, UpdateType.IN_APP_UPDATE_FLEXIBLE.code)
            }
            else -> {
                val action = request as ImmediateUpdateRequest
                val activity = action.activity
                val result = manager.appUpdateResult
                result.startImmediateUpdate(activity, UpdateType.IN_APP_UPDATE_IMMEDIATE.code)
            }
        }
    }

    private suspend fun awaitCompleteUpdate() {
        val context = inAppUpdateManager.installContext
        val childContext = context.context
        val packageName = childContext.packageName
        val service = context.service
        val binder = service.binder
        val task: Task<Any>
        // With no bound service the call fails at once with error code -9 instead of waiting.
        if (binder == null) {
            val args = arrayOf<Any>(-9)
            val logger = AppUpdateService.logger
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", args))
            }
            task = Tasks.forException(InstallException(-9))
        } else {
            val args = arrayOf<Any>(packageName)
            AppUpdateService.logger.info("completeUpdate(%s)", args)
            val promise = TaskCompletionSource<Any>()
            val callback = CompletionCallback(promise, promise, packageName, service)
            val runnable = CompletionRunnable(binder, promise, promise, callback)
            // The request runs on the service binder's handler thread; the task settles when the
            // callback completes the promise.
            binder.handler().post(runnable)
            task = promise.task
        }
        suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation(
                CancelAction(NoOpCanceller, 7)
            )
            // An already finished task resumes at once, because listeners added now might not be
            // needed.
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    val exception = task.exception!!
                    continuation.resumeWithException(exception)
                }
            } else {
                // Success and failure each resume the continuation once, since a task finishes
                // only one way.
                task.addOnSuccessListener(ResumeListener(continuation))
                task.addOnFailureListener(ResumeListener(continuation))
            }
        }
    }
}
