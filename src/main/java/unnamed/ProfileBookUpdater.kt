package unnamed

import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException

class ProfileBookUpdater(private val profileRepository: ProfileRepository2, private val lists: LibraryRepositoryImpl) {
    /** Renames the custom list [listId] to [name]; without an active profile it fails with ActiveProfileNotFoundException. */
    suspend operator fun invoke(listId: String, name: String): ResultWrapper<LibraryList?> {
        profileRepository.getActiveProfile() ?: return FailureResult(ActiveProfileNotFoundException())
        return lists.createCustomListForProfile(listId, name)
    }
}
