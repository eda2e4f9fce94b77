/*
 * Routes update events to MainActivity. An AppUpdateAction starts an immediate update, starts a
 * flexible update, or navigates to the install screen; any other kind shows a short toast saying
 * the install failed.
 */
package unnamed

import android.widget.Toast
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity

/**
 * One callback type serves two roles chosen by kind: 0 handles an AppUpdateAction, 1 handles an
 * in-app update install failure.
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val appUpdateAction = obj as AppUpdateAction
                val inAppUpdateViewModel = activity.inAppUpdateViewModel
                // Branches follow the declaration order of AppUpdateAction, so reordering its
                // constants changes which action runs.
                when (appUpdateAction.ordinal) {
                    0 -> inAppUpdateViewModel.startImmediateUpdate(activity)
                    1 -> inAppUpdateViewModel.startFlexibleUpdate(activity)
                    2 -> activity.navController.navigate(R.id.action_global_install_in_app_update)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The argument must be a Throwable, but the toast text is fixed and does not
                // include it.
                val error = obj as Throwable
                Toast.makeText(activity, R.string.main_error_install_in_app_update_failed, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
