/*
 * Takes the profile flow's first value, keeps its birth year, or null without a profile, as the
 * selected year and publishes it as UI state.
 */
package unnamed

import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel
import kotlinx.coroutines.flow.first

class BirthYearLoader(private val model: EditBirthYearViewModel) {
    suspend fun load() {
        val profileId = model.profileId
        val profiles = model.profileRepository.observeProfile(profileId).first()
        model.selectedYear = profiles?.birthYear
        model.mutableUiState.value = EditBirthYearUiState(model.selectedYear)
    }
}
