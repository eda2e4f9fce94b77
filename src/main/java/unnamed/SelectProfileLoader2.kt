/*
 * Refreshes the session; kind 7 of DispatchingFunctionAdapter launches this.
 */
package unnamed

import com.mirarel.nextory.profile.select.SelectProfileViewModel

suspend fun SelectProfileViewModel.loadSelectProfile() {
    sessionRepository.refreshSession()
}
