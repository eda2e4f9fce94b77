package com.mirarel.nextory.models.profile

/** Content filter of a profile; stored by name in the profile tables. */
enum class ProfileFilter {
    ALL,
    KIDS,
    TEENAGERS,
}
