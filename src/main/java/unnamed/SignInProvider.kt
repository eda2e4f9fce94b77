package unnamed

/** The ways of signing in; [value] is the provider name sent in SignInBody and logged in analytics. */
enum class SignInProvider(val value: String) {
    NEXTORY_EMAIL("email"),
    NEXTORY_AUTO_TOKEN("auto_token"),
    GOOGLE("google"),
    APPLE("apple"),
    FACEBOOK("facebook"),
}
