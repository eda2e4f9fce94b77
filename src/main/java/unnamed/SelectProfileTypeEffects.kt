package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/** Effect of the select-profile-type screen: the user chose the profile type (age tag) [ageTag]. */
data class SelectedAgeTag(val ageTag: ProfileFilter)

/** Effect of the select-profile-type screen: go on with the choice made. */
data object ProfileTypeContinue
