package unnamed

import com.mirarel.nextory.app.MainViewModel

/**
 * Refreshes the session through [sessionHolder].
 */
suspend fun MainViewModel.refreshSession() {
    // Suspends until the session holder's refresh returns.
    sessionHolder.refresh()
}
