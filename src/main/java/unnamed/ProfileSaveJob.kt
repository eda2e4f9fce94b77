package unnamed

import com.mirarel.nextory.database.profile.ProfileEntity

/**
 * Saves the profile through saveProfile.
 */
internal suspend fun ProfileDaoImpl.save(profile: ProfileEntity) {
    saveProfile(profile)
}
