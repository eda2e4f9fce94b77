/*
 * Saves the view model's selected year as its profile's birth year through the profile repository.
 */
package unnamed

import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel

suspend fun saveBirthYear(viewModel: EditBirthYearViewModel) {
    viewModel.profileRepository.updateBirthYear(viewModel.profileId, viewModel.selectedYear)
}
