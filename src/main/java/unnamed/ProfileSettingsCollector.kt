/*
 * This collector wraps a downstream collector, takes each Preferences snapshot it receives, and
 * emits one per-profile setting from it. kind chooses the setting: the onboarding date, DarkMode,
 * BirthYearBanner, KidToYaBanner, or UpNextAutoPlay for any other kind. Missing entries are
 * replaced by defaults, except DarkMode, which passes null downstream.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

// Reads one per-profile setting from the stored preferences and emits it downstream.
class ProfileSettingsCollector(
    val downstream: FlowCollector<Any?>,
    value: Any?,
    val profileId: Long,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The incoming value must be the stored Preferences in every branch; anything else throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = value as Preferences
                // The key is the prefix with the profile id appended, so profile 42 reads
                // onboarding_date_42; a missing date is emitted as 0.
                val b = holder.get(longPreferencesKey("onboarding_date_" + profileId)) as Long?
                val date = b ?: 0L
                downstream.emit(date)
            }
            1 -> {
                val holder = value as Preferences
                downstream.emit(holder.get(booleanPreferencesKey(ProfileSetting.DarkMode.forProfile(profileId))))
            }
            2 -> {
                val holder = value as Preferences
                val b = holder.get(booleanPreferencesKey(ProfileSetting.BirthYearBanner.forProfile(profileId))) as Boolean?
                downstream.emit(b ?: false)
            }
            3 -> {
                val holder = value as Preferences
                val b = holder.get(booleanPreferencesKey(ProfileSetting.KidToYaBanner.forProfile(profileId))) as Boolean?
                downstream.emit(b ?: false)
            }
            else -> {
                // When unset, autoplay defaults to true, unlike the two banners, which default to
                // false.
                val holder = value as Preferences
                val b = holder.get(booleanPreferencesKey(ProfileSetting.UpNextAutoPlay.forProfile(profileId))) as Boolean?
                downstream.emit(b ?: true)
            }
        }
    }
}
