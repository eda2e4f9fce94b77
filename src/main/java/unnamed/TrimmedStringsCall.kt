package unnamed

/**
 * Logs in through the login repository with the phone number and name stripped of surrounding
 * whitespace. The formatted number with country code is passed unchanged. The call and its
 * unwrapping run inside runNotCancelCatching, which produces the returned Result.
 */
internal class TrimmedStringsCall(
    private val repository: LoginUseCase,
    private val phoneNumber: String,
    private val name: String,
    private val formattedPhoneNumberWithCC: String,
    private val isUserDeliberatelyLoggingInWithPhoneNumber: Boolean,
) {
    suspend operator fun invoke(): Result<User> =
        runNotCancelCatching {
            repository.loginRepository.login(
                phoneNumber = phoneNumber.trim(),
                name = name.trim(),
                formattedPhoneNumberWithCC = formattedPhoneNumberWithCC,
                isUserDeliberatelyLoggingInWithPhoneNumber = isUserDeliberatelyLoggingInWithPhoneNumber
            ).unwrapResponse()
        }
}
