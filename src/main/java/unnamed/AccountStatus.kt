package unnamed

/**
 * Sign-up channel of an account; alias is the server's channel string. Only the entry the code
 * names is known; any other channel maps to Unspecified (AccountMapper).
 */
enum class AccountStatus(val alias: String?) {
    Unspecified(null);

    companion object
}
