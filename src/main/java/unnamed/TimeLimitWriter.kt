package unnamed

import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.subscription.RenewalInfo
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity

/**
 * The writer of the time-limit store (SwitchingProvider 57-ish, time-limit Store5 store): stores the
 * fetched time limit and subscription of account [id] as its TIME_LIMIT_INFO row. The account row
 * itself is saved by the fetcher (AccountInfoFetchLambda); [accountDao] is kept for that pairing.
 */
class TimeLimitWriter(val dao: TimeLimitInfoDao, val accountDao: AccountDao, unused: Any?) : suspend (Long, SubscriptionAndTime) -> Unit {
    override suspend fun invoke(id: Long, value: SubscriptionAndTime) {
        val time = value.time
        val sub = value.subscription
        dao.upsert(
            TimeLimitInfoEntity(
                id, AccountMapper.toEntityMemberType(time.userType), time.hasTimeLimit, time.totalRemainingSecs,
                time.totalAllowedSecs, time.totalConsumedSecs, time.label, time.lastUpdated, time.allowReading,
                // The consumption total is not in the response; the consumed seconds stand for it
                time.totalConsumedSecs, time.isFreeTrial, System.currentTimeMillis(),
                sub?.let { RenewalInfo(it.id, it.renewalDate, it.renewalAmount, it.subscriptionName, it.refillDate, it.startDate, it.stopDate, it.cancelDate, it.periodInDays) },
            )
        )
    }
}
