package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import java.util.concurrent.CancellationException

suspend fun updateProfileBook(
    list: LibraryListManager,
    listTitle: String,
    edit: String
) = Result.runCatching {
    // When profile sync yields no value, the block fails with ActiveProfileNotFoundException().
    val profiles = ResultUnwrapper.getOrNull(list.profileRepository.syncProfiles())
        ?: throw ActiveProfileNotFoundException()
    val expr = list.listDao.createCustomListForProfile(listTitle, edit)
    ResultUnwrapper.toResult(ResultUnwrapper.unwrap(expr))
}.onFailure { if (it is CancellationException) throw it }
