package unnamed

/** State of the account details form; it starts as Initial until the account is read. */
sealed interface AccountDetailsState {
    data object Initial : AccountDetailsState
}
