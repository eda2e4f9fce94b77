/*
 * Returns a suspend lambda that runs a token login and passes it, with the API's authentication
 * error handler, to ResultUnwrapper.unwrap.
 */
package unnamed

fun authRetryCoroutine(
    ar: AccountRepository1,
    token: String,
): suspend () -> Any? = {
    val api = ar.api
    ResultUnwrapper.unwrap(
        { api.loginWithToken(token) },
        api::authenticationErrorHandler,
    )
}
