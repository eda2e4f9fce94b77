/*
 * Collects the profile flow for the model's profileId and hands each value to a
 * DistinctSizeCollector made from the model and 12.
 */
package unnamed

import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel

class EditKidProfileCollectLambda(
    private val model: EditKidProfileViewModel
) {
    suspend operator fun invoke() {
        model.profileRepository.observeProfile(model.profileId).collect(
            DistinctSizeCollector(model, 12)
        )
    }
}
