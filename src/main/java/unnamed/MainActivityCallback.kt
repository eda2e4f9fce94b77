package unnamed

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
                    0 -> {
                        val viewModel = inAppUpdateViewModel.value
                        viewModel.viewModelScope.launch(block = FirstAppUpdateLambda(viewModel, activity, null))
                    }
                    1 -> {
                        val viewModel = inAppUpdateViewModel.value
                        viewModel.viewModelScope.launch(block = SecondAppUpdateLambda(viewModel, activity, null))
                    }
                    2 -> EventBus.navigate(activity.getNavController(), ActionOnlyNavDirections(R.id.action_global_install_in_app_update))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // The Throwable is only cast, not inspected; every failure shows the same toast.
                val error = obj as Throwable
                DateConverter.showToast(activity, R.string.main_error_install_in_app_update_failed)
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
