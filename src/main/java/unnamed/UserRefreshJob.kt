/*
 * Refreshes the stored user only when a token can be fetched.
 */
package unnamed

import com.mirarel.nextory.app.base.user.UserViewModel

suspend fun UserViewModel.UserRefreshJob() {
    val jwt = repository.fetchToken().getOrNull()
    if (jwt != null) {
        userPreferences.refreshUser()
    }
}
