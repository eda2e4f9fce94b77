package unnamed

import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileEntity

/**
 * Saves the profile through the DAO's upsert: inserted when new, updated otherwise.
 */
internal suspend fun ProfileDao.save(profile: ProfileEntity) {
    upsert(profile)
}
