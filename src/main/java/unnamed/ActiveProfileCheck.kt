/*
 * Reads the active profile from the repository's database and, when none exists, reports an
 * ActiveProfileNotFoundException carrying the supplied stack trace; the profile, or null, is
 * returned.
 */
package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException

class ActiveProfileCheck(
    private val profileRepository: ProfileRepository2,
    private val stackTrace: Array<StackTraceElement>
) {
    suspend operator fun invoke(): Profile? {
        val result = profileRepository.database.getActiveProfile()

        if (result == null) {
            val ns = ActiveProfileNotFoundException(0).apply { stackTrace = this@ActiveProfileCheck.stackTrace }
            profileRepository.errorReporter.reportError(ns)
        }

        return result
    }
}
