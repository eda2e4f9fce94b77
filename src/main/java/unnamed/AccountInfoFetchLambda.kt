/*
 * Fetches the account info and saves it locally when the call succeeds, then derives a
 * reading-time quota from it. For members only, it also fetches the subscription and pairs it with
 * the quota; other users get a null subscription. Any failure from either call is reported to the
 * logger before the result is unwrapped.
 */
package unnamed

import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.network.account.AccountInfoResponse
import com.mirarel.nextory.network.subscription.SubscriptionResponse

class AccountInfoFetchLambda(
    private val api: AccountApi,
    private val subscriptionSource: UserApi,
    private val logger: AppLogger,
    private val accountDao: AccountDao,
) {
    suspend operator fun invoke(id: Long): SubscriptionAndTime {
        val account = handleApiCall(api.getAccountInfo(), null)
        if (account is SuccessResult2) {
            // The local account row is refreshed only on success, before any mapping, so a failed
            // subscription call still leaves the account saved.
            accountDao.updateAccountInfo(AccountMapper.toAccountInfoEntity(AccountMapper.toAccountInfoModel(account.value)))
        }
        val time = account.mapData { it.toTimeLimitInfo() }
        // A failed account call, or any user type other than MEMBER, skips the subscription
        // request entirely.
        val result = if (time is SuccessResult2 && time.value.userType == EntryKind.MEMBER) {
            handleApiCall(subscriptionSource.getSubscription(), null)
                .mapData { SubscriptionAndTime(time.value, it.toSubscription()) }
        } else {
            time.mapData { SubscriptionAndTime(it, null) }
        }
        // The failure is logged here before valueOrThrow unwraps the result.
        result.reportFailure(logger)
        return result.valueOrThrow()
    }
}

/** The account's reading-time quota; an account without time_limit_info has no limit. */
internal fun AccountInfoResponse.toTimeLimitInfo(): TimeLimitInfo {
    // When the limit is absent, reading stays allowed and all three second counts are 0.
    val limit = timeLimitInfo
    return TimeLimitInfo(
        AccountMapper.toResponseMemberType(userType),
        limit != null,
        limit?.totalRemainingSecs ?: 0L,
        limit?.totalAllowedSecs ?: 0L,
        limit?.totalConsumedSecs ?: 0L,
        limit?.label,
        limit?.lastUpdated,
        limit?.allowReading ?: true,
        isFreeTrial,
    )
}

internal fun SubscriptionResponse.toSubscription() = Subscription2(
    id, renewalDate, renewalAmount, subscriptionName, refillDate, startDate, stopDate, cancelDate,
    // The offer's period in days (a month as 30, a year as 365)
    offer?.period?.let { period ->
        period * when (offer?.periodicity) { Periodicity.WEEK -> 7; Periodicity.MONTH -> 30; Periodicity.YEAR -> 365; else -> 1 }
    },
)
