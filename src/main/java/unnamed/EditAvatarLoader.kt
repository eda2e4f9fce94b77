/*
 * Loads the data for the avatar editor and writes it into the view model's avatar state. It first
 * suspends until the profile repository emits a non-null profile for the view model's profile id,
 * then asks the avatar source for the avatar list. The result decides the state update: success
 * fills the avatar list and selection, failure records only the error.
 */
package unnamed

import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class EditAvatarLoader(
    private val viewModel: EditAvatarViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the first non-null profile is emitted; later emissions are not observed.
        val profile: Profile =
            viewModel.profileRepository.getProfile(
                profileId = viewModel.profileId,
            ).filterNotNull().first()

        when (val avatarsResult = viewModel.avatarSource.getAvatars()) {
            is SuccessResult2 -> {
                viewModel.avatarState.update {
                    val profileAvatarId = profile.avatarId
                    // When the profile has no avatar id, the first listed avatar becomes active
                    // while profileAvatarId stays null; that branch expects a non-empty list,
                    // since first() throws on an empty one.
                    it.copy(
                        avatars = avatarsResult.data.map { avatar ->
                            ContentSource(
                                id = avatar.id,
                                url = avatar.url,
                                isBuiltIn = avatar.isBuiltIn,
                            )
                        },
                        activeAvatar = profileAvatarId ?: avatarsResult.data.first().id,
                        profileAvatarId = profileAvatarId,
                    )
                }
            }

            is ErrorResult -> {
                // Only the error field changes; avatars and selection keep their previous values.
                viewModel.avatarState.update {
                    it.copy(
                        error = avatarsResult.error,
                    )
                }
            }
        }
    }
}
