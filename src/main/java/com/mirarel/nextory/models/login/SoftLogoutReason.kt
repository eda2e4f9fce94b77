package com.mirarel.nextory.models.login

import kotlinx.serialization.Serializable

/**
 * Why the user was sent back to profile selection without being logged out.
 */
@Serializable
enum class SoftLogoutReason {
    PROFILE_DELETED,
    SAME_PROFILE,
    TOO_MANY_PROFILES
}
