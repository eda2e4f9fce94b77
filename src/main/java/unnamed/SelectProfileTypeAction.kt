package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/**
 * What the select-profile-type screen asks of SelectProfileTypeViewModel.handleAction: go back (the
 * top bar's back button), pick an age tag (all, teenagers or kids), or continue.
 */
sealed interface SelectProfileTypeAction {
    data object Back : SelectProfileTypeAction

    data class SelectAgeTag(val ageTag: ProfileFilter) : SelectProfileTypeAction

    data object Continue : SelectProfileTypeAction
}
