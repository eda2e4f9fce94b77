package unnamed

/**
 * State of the reset-password screen: the email from the route, the request's progress and its
 * error.
 */
data class ResetPasswordState(
    @JvmField val email: String,
    @JvmField val isLoading: Boolean,
    @JvmField val isSuccess: Boolean,
    @JvmField val error: Throwable?,
)
