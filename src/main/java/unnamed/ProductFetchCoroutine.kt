/*
 * Runs a profile id lookup through the owner's transaction runner.
 */
package unnamed

class ProductFetchCoroutine(
    private val owner: HeaderInterceptor,
) {
    suspend operator fun invoke(): String? =
        owner.tokenProvider.transactionRunner.execute(ProfileIdLookup(owner.tokenProvider))
}
