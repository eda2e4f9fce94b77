package unnamed

import androidx.fragment.app.FragmentActivity
import com.mirarel.nextory.home.HomeViewModel

class HomeActivityStartCoroutine {

    suspend fun HomeViewModel.startFromActivity(activity: FragmentActivity) {
        // Runs the launcher's handler against the activity passed in by the caller.
        launcher.handler.start(activity)
    }
}
