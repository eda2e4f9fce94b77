/*
 * Fetches the current profile and stores the result in selectionJob.
 */
package unnamed

import com.mirarel.nextory.profile.select.SelectProfileViewModel

suspend fun SelectProfileLoader(model: SelectProfileViewModel) {
    model.selectionJob = model.profileRepository.fetchCurrentProfile()
}
