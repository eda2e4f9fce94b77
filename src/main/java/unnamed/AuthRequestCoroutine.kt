package unnamed

/**
 * Returns a suspend lambda; the login call runs only when it is invoked: the signed-in account
 * (with its login token), or the call's error thrown.
 */
fun AccountRepository2.authRequest(username: String, password: String) = suspend {
    val service = api
    service.loginWithEmailAndPassword(username, password).nullAsError().getOrThrow()
}
