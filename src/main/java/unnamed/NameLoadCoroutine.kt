/*
 * Waits for the first non-null profile from the repository, then sets both the current and the
 * initial name to its trimmed name and clears any error message.
 */
package unnamed

import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private class NameLoadCoroutine(
    private val model: EditProfileNameViewModel,
) {
    suspend operator fun invoke() {
        val profile =
            model.profileRepository
                .observeProfile(model.profileId)
                .filterNotNull()
                .first()
        model.mutableUiState.update {
            // Trimming once here makes name and initialName start out equal.
            val name = profile.name.trim().toString()
            it.copy(
                name = name,
                initialName = name,
                errorMessage = null,
            )
        }
    }
}
