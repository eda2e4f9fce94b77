package unnamed

import com.mirarel.nextory.database.profile.ProfileDao
import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then reads the updated token for the given profile
 * from the database.
 */
class FetchUpdatedTokenCoroutine(
    private val holder: AuthErrorInterceptor,
    private val userId: Long,
) {
    suspend operator fun invoke(): String? {
        delay(300L)
        // The dao is cast to ProfileDao, so a holder carrying any other dao type fails here with a
        // ClassCastException.
        return (holder.tokenProvider.profileDaoHolder.dao as ProfileDao).getUpdatedToken(userId)
    }
}
