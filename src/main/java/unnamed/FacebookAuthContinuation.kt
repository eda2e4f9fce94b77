/*
 * Logs in through the account API, sending the stored access token together with the Facebook
 * provider value.
 */
package unnamed

class FacebookAuthContinuation(
    private val selectedTabIndex: AccountRepository2,
    private val accessToken: String
) {
    suspend fun build(): Any? = selectedTabIndex.api.loginWithPassword(
        accessToken = accessToken,
        provider = SignInProvider.FACEBOOK.value
    )
}
