/*
 * Returns a suspend block that runs the email login through safeApiCall, with the service's
 * authenticationErrorHandler.
 */
package unnamed

fun AccountRepository2.authRequest(username: String, password: String) = suspend {
    val service = api
    safeApiCall(
        { service.loginWithEmailAndPassword(username, password) },
        service::authenticationErrorHandler,
    )
}
