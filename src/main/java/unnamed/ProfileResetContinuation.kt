/*
 * Updates the account's count and limit, deletes the stale profiles, then upserts the new list.
 * Deleting before upserting keeps a profile that appears in both lists.
 */
package unnamed

import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.profile.ProfileDao

class ProfileResetContinuation(
    private val accountDao: AccountDao,
    private val limits: ReadingLimits,
    private val profileDao: ProfileDao,
    private val staleProfiles: ArrayList<ProfileEntity>,
    private val profilesToUpsert: List<ProfileEntity>
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        accountDao.updateAccountLimits(
            limits.count,
            limits.limit
        )
        profileDao.deleteProfiles(staleProfiles)

        profileDao.upsertAll(profilesToUpsert)
    }
}
