/*
 * Gets the referral link through the target, cast to ReferralLinkProvider, and returns it in a
 * Result. Any failure, including a failed cast, becomes Result.failure; cancellation is rethrown
 * instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ReferralLinkFetcher(
    val target: Any,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val result =
            runCatching {
                val provider = target as ReferralLinkProvider
                val account = provider.accountRepository.getAccount()
                // The account's link is the default, so a null account gives a null link unless
                // the experiment supplies one.
                var link = account?.referralLink
                if (provider.remoteConfig.configProvider.isEnabled("F_refer_experiment")) {
                    val configuredLink = provider.remoteConfig.configProvider.config.getString("F_refer_link")
                    // A blank configured link keeps the account's link, so an enabled flag with an
                    // empty value changes nothing.
                    if (!configuredLink.isBlank()) {
                        link = configuredLink
                    }
                }
                toResultValue(link)
            }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation reaches the caller instead of being kept as a failure
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
