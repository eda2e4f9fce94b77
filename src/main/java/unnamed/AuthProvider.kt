package unnamed

/** A partner (single sign-on) login provider of the given country. */
data class AuthProvider(
    val name: String,
    val title: String,
    val logoUrl: String,
    val redirectUrl: String,
    val countryCode: String,
)
