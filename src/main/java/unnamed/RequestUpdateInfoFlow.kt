/*
 * Asks an app update service for update info for this app's package and reports the outcome into a
 * flow's producer scope. It gets a Task, attaches success and failure listeners to it, then stays
 * suspended until the flow closes, when it calls ContentDestruction.remove with the package name
 * and listener.
 */
package unnamed

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RequestUpdateInfoFlow {

    suspend operator fun invoke(
        scope: ProducerScope<Any?>,
        appUpdateManager: InstallContext
    ) {
        val listener = UpdateCallbacks(
            UpdateSuccessListener(scope, appUpdateManager),
            UpdateFailureListener(scope, 0)
        )
        val packageName: String = appUpdateManager.context.packageName
        val samsungAppUpdateManagerFactory: AppUpdateService = appUpdateManager.updateService
        val binder: UpdateServiceBinder? = samsungAppUpdateManagerFactory.binder
        val task: Task<Any?>
        // With no binder the request cannot be posted, so the task fails at once with
        // InstallException code -9; the error is logged only when the PlayCore tag is loggable at
        // error level.
        if (binder == null) {
            val remoteException = InstallException(-9)
            val logger = AppUpdateService.logger
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    UpdateLogger.format(logger.tag, "onError(%d)", arrayOf<Any?>(-9))
                )
            }
            task = Tasks.forException(remoteException)
        } else {
            val objArray = arrayOf<Any?>(packageName)
            AppUpdateService.logger.log("requestUpdateInfo(%s)", objArray)
            val taskCompletionSource = TaskCompletionSource<Any?>()
            val request = CompletionRunnable(taskCompletionSource, taskCompletionSource, packageName, samsungAppUpdateManagerFactory)
            val runnable = CompletionRunnable(binder, taskCompletionSource, taskCompletionSource, request)
            // The request is handed to the binder's handler rather than run on the caller's
            // thread; the task returned below belongs to taskCompletionSource.
            binder.handler().post(runnable)
            task = taskCompletionSource.task
        }
        task.addOnSuccessListener(BannerPreferences(scope, appUpdateManager, listener))
            .addOnFailureListener(PreferenceDelegate(scope))
        // awaitClose keeps invoke suspended so the producer stays open to deliver results; the
        // cleanup block runs once the channel closes or is cancelled.
        scope.awaitClose {
            ContentDestruction.remove(
                appUpdateManager.context.packageName,
                listener
            )
        }
    }
}
