package unnamed

/** Whether a sign-in went through or failed (LoginAnalyticsEvent's nx_result). */
enum class LoginEventType(val alias: String) { Login("login"), Error("error") }

/** Analytics event for one sign-in attempt: the result, the provider and the error message. */
class LoginAnalyticsEvent(val type: LoginEventType, val loginType: String, val error: String?) : NamedAttributes {
    override fun getName() = "nx_usr_login"
    override fun getAttributes(): Map<String, Any?> = mapOf("nx_result" to type.alias, "nx_login_type" to loginType, "nx_error" to error)
}

/** What happened to the account (AccountAnalyticsEvent's nx_action). */
enum class AnalyticsEventType(val alias: String) { LogIn("log_in") }

/** Analytics event tying an account to what it did and how it signed in. */
class AccountAnalyticsEvent(val eventType: AnalyticsEventType, val accountKey: Long, val loginType: String) : NamedAttributes {
    override fun getName() = "nx_usr_account"
    override fun getAttributes(): Map<String, Any?> = mapOf("nx_action" to eventType.alias, "nx_account_id" to accountKey, "nx_login_type" to loginType)
}
