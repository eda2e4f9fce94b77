/*
 * Marks a profile as selected, records it as the last-active profile and returns its domain form,
 * or null when the id matches no profile. Auto sync is switched off first, even when the profile
 * is missing.
 */
package unnamed

import com.mirarel.nextory.database.profile.LastActiveProfileEntity

class LastActiveProfileSwitcher(private val holder: ProfileRepository2, private val profileId: Long) {

    suspend fun invoke(): Any? {
        val holder = this.holder
        val dao = holder.dao
        val lastActiveDao = holder.lastActiveDao
        holder.setAutoSync(false)
        val profile = dao.getProfile(this.profileId)?.copy(
            isSelected = true
        )
        if (profile == null) {
            return null
        }
        dao.update(profile)
        // Clearing before inserting leaves exactly one last-active row, whose flag is stored as
        // false.
        lastActiveDao.clear()
        lastActiveDao.insert(LastActiveProfileEntity(profile.profileId, profile.filter, false))
        return ProfileMapper.toDomain(profile)
    }
}
