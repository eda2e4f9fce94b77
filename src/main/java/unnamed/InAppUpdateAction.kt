package unnamed

import android.app.Activity
import com.google.android.play.core.ktx.requestCompleteUpdate
import com.mirarel.nextory.app.inappupdate.data.InAppUpdateFailedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The result an update flow started for (MainActivity.onActivityResult). */
class ActivityResult2(val activity: Activity, val requestCode: Int, val resultCode: Int)

/**
 * Mode selects the update step: 0 completes a downloaded update, 1 handles the activity result, 2
 * starts a flexible flow, any other value starts an immediate one (the last two take the Activity).
 */
class InAppUpdateAction(
    val dispatcher: CoroutineDispatcher,
    private val inAppUpdateManager: AppUpdateState,
    private val mode: Int
) {
    suspend operator fun invoke(request: Any?) = withContext(dispatcher) { handleUpdateAction(request) }

    private suspend fun handleUpdateAction(request: Any?) {
        val manager = inAppUpdateManager
        when (mode) {
            0 -> manager.appUpdateManager.requestCompleteUpdate()
            1 -> {
                val result = request as ActivityResult2
                when (result.resultCode) {
                    // Result code 0 is a cancel; only the immediate flow closes the whole task
                    // stack, since that flow must not be dismissed.
                    0 -> if (result.requestCode == UpdateType.IN_APP_UPDATE_IMMEDIATE.code) result.activity.finishAffinity()
                    // Result code 1 is a failure: the stored update record and version are cleared
                    // before throwing, so the next check starts fresh.
                    1 -> {
                        manager.updatePrefs.lastPrompt = null
                        manager.updatePrefs.lastVersion = 0
                        throw InAppUpdateFailedException()
                    }
                }
            }
            2 -> manager.appUpdateResult?.startFlexibleUpdate(request as Activity, UpdateType.IN_APP_UPDATE_FLEXIBLE.code)
            else -> manager.appUpdateResult?.startImmediateUpdate(request as Activity, UpdateType.IN_APP_UPDATE_IMMEDIATE.code)
        }
    }
}
