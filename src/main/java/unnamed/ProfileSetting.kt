package unnamed

/**
 * Per-profile settings kept in the preferences store: each key name is the setting's name
 * followed by the profile id, so every profile has its own entry.
 */
enum class ProfileSetting(private val keyName: String) {
    MuteNotificationPermission("mute_notification_permission"),
    DarkMode("dark_mode"),
    BirthYearBanner("birth_year_banner"),
    KidToYaBanner("kid_to_ya_banner"),
    UpNextAutoPlay("up_next_auto_play");

    /** The preference key name of this setting for [profileId], e.g. "dark_mode_42". */
    fun forProfile(profileId: Long): String = keyName + "_" + profileId
}
