package unnamed

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.launch

/**
 * One callback type serves three roles chosen by kind: 0 handles an AppUpdateAction, 1 handles an
 * in-app update install failure, any other value handles a nullable LibraryRequest.
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val appUpdateAction = obj as AppUpdateAction
                val inAppUpdateViewModel = activity.inAppUpdateViewModel
                // Dispatches on the enum ordinal, so reordering AppUpdateAction constants changes
                // which branch runs.
                when (appUpdateAction.ordinal) {
                    0 -> inAppUpdateViewModel.startImmediateUpdate(activity)
                    1 -> inAppUpdateViewModel.startFlexibleUpdate(activity)
                    2 -> activity.navController.navigate(R.id.action_global_install_in_app_update)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // The Throwable is only cast, not inspected; every failure shows the same toast.
                val error = obj as Throwable
                Toast.makeText(activity, R.string.main_error_install_in_app_update_failed, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val libraryRequest = obj as LibraryRequest?
                if (libraryRequest != null) {
                    val model = activity.getMainViewModel()
                    val action = DeleteHeaderAction(14, activity, libraryRequest)
                    model.viewModelScope.launch(block = MainViewModelActionLambda(model, action, null))
                }
            }
        }
        // Always returns Unit.
        return Unit
    }
}
