package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/** Navigation effect of the select-profile-type screen: edit a new profile of [contentType], or create a kids profile. */
sealed interface SelectProfileTypeEffect {
    data class ContentType(val contentType: ProfileFilter) : SelectProfileTypeEffect

    data object CreateKids : SelectProfileTypeEffect
}
