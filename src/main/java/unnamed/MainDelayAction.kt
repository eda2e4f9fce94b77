/*
 * Stores the current epoch-millisecond time as the preferences' last-shown time.
 */
package unnamed

import com.mirarel.nextory.app.MainViewModel

private suspend fun mainDelayAction(viewModel: MainViewModel) {
        viewModel.preferences.saveLastShownTime(System.currentTimeMillis())
    }
