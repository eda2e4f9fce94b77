package unnamed

import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException

class ProfileLoadContinuation(
    private val profileRepository: ProfileRepository2,
    private val lists: LibraryRepositoryImpl
) {
    /**
     * Creates the custom list [name] for the active profile; without an active profile it fails
     * with ActiveProfileNotFoundException, so the list is never created without a profile id.
     */
    suspend fun execute(name: String): ResultWrapper<LibraryList?> {
        val profile = profileRepository.getActiveProfile()
            ?: return FailureResult(ActiveProfileNotFoundException())
        return lists.createCustomList(profile.id, name)
    }
}
