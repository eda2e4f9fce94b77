package unnamed

/**
 * Sign-in screen state: whether a sign-in request is running and the error of the last one.
 */
data class SignInState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)
