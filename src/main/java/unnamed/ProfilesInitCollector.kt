/*
 * Calls updateProfile on the view model's profile updater from a suspending context.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

suspend fun ProfilesViewModel.profilesInitCollector() {
    profileUpdater.updateProfile()
}
