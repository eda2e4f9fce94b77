/*
 * A no-argument function whose kind selects one of several actions; receiver is cast to whatever
 * that branch needs, so a mismatched kind and receiver throws ClassCastException only when
 * invoked.
 */
package unnamed

import android.os.Looper
import com.mirarel.nextory.login.LoggedOutFragment
import com.mirarel.nextory.profile.ProfilesViewModel
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DispatchingFunctionAdapter(
    private val kind: Int,
    private val receiver: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 2 return a Boolean about the calling thread, and kind 2 is true off the main
        // thread.
        0 -> Thread.currentThread().name
            .startsWith("Firebase Background Thread #")
        1 -> Thread.currentThread().name
            .startsWith("Firebase Blocking Thread #")
        2 -> !Looper.getMainLooper().isCurrentThread
        3 -> {
            (receiver as LoggedOutFragment).onAction()
            Unit
        }
        4 , 5 -> {
            val t = receiver as ActionHandler
            t.handle()
            Unit
        }
        6 -> {
            val vm = receiver as ProfilesViewModel
            // Loading is launched in applicationScope, so invoke returns before it finishes.
            vm.applicationScope.launch { vm.loadProfiles() }
            Unit
        }
        7 -> {
            val vm = receiver as SelectProfileViewModel
            vm.processScope.launch { vm.loadSelectProfile() }
            Unit
        }
        8 -> {
            val vm = receiver as SelectProfileViewModel
            // update applies the copy atomically against concurrent writers to uiState.
            vm.uiState.update {
                (it as SelectProfileUiState).copy(isSelectionInProgress = false)
            }
            Unit
        }
        else -> {
            // Every kind above 8 lands here, and a null launcher skips the launch.
            val tracker = receiver as SignInTracker
            tracker.launcher?.launch(SignInRequests.create())
            Unit
        }
    }
}
