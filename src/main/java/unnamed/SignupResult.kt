package unnamed

/**
 * The outcome of a sign-up step, with the alias analytics sends as nx_result (SignupStepEvent).
 * The alias texts are ours; the sources name none.
 */
enum class SignupResult(val alias: String) {
    Signup("signup"),
    Error("error"),
}
