package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/** Profile type as analytics reports it: an adult profile, or a child's (kids and teenager filters). */
enum class ProfileType(val alias: String) {
    Adult("adult"),
    Child("child"),
}

fun ProfileFilter.toProfileType(): ProfileType = if (this == ProfileFilter.ALL) ProfileType.Adult else ProfileType.Child
