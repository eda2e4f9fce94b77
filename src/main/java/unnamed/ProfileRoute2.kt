package unnamed

import kotlinx.serialization.Serializable

/** Typed route of the profile screen opened from the logged-out flow, with the two values it shows. */
@Serializable
data class ProfileRoute2(val countryCode: String, val profileName: String)
