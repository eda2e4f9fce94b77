/*
 * Requests a profile refresh by emitting Unit on the view model's refreshRequests flow.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

suspend fun ProfilesRefreshTask(model: ProfilesViewModel) {
    model.refreshRequests.emit(Unit)
}
