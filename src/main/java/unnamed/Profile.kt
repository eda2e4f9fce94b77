package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/** A name that starts with an emoji; group 1 is that emoji. */
private val emojiRegex = Regex("^(\\p{So})")

/**
 * List fields are untyped, so callers must cast elements themselves.
 */
data class Profile(
    val id: Long,
    val name: String,
    val surname: String,
    val biography: String,
    val loginKey: String,
    val imageUrl: String,
    val color: String,
    val colorIndex: Int,
    val isMain: Boolean,
    val filter: ProfileFilter,
    val isActive: Boolean,
    val formatFilters: List<*>,
    val languageFilters: List<*>,
    val categoryPreferences: List<*>,
    val authorPreferences: List<*>,
    val isMagazineEnabled: Boolean,
    val customerId: Long,
    val isOnboarded: Boolean,
    val birthYear: Int?,
    val avatarId: Int?,
    val avatarThumbUrl: String?
) {

    /** The profile's id under the name most callers read (ProfileModel/Profile3 callers). */
    val profileId: Long
        get() = id

    /** The account's PIN guards entering this profile (set by SelectProfileViewModel.navigation). */
    var hasPinCode = false

    val initials: String
        get() {
            // Initials are only produced when there is a name and neither image URL is set;
            // otherwise an empty string is returned so the image is shown instead.
            return if (name.isNotEmpty() && imageUrl.isEmpty() && avatarThumbUrl.isNullOrEmpty()) {
                // The first captured emoji group is preferred; failing that, the first character
                // upper-cased, e.g. "anna" gives "A".
                emojiRegex.find(name)?.groups?.get(1)?.value ?: name[0].toString().uppercase()
            } else ""
        }

    fun isKids() = filter == ProfileFilter.KIDS

}
