package unnamed

import com.mirarel.nextory.database.account.AccountDao

class AccountInfoFetchLambda(
    private val repository: AccountApi,
    private val subscriptionSource: UserApi,
    private val callback: AppLogger,
    private val accountDao: AccountDao,
) {
    /**
     * Fetches the account, caches it in the database, and fetches the subscription only for
     * members; any failure is reported and then thrown.
     */
    suspend operator fun invoke(id: Long): SubscriptionAndTime {
        var a: ResultWrapper = handleApiCall(repository.getAccountInfo(), null)
        if (a is SuccessResult2) {

            // The account is saved before any subscription call, so it stays stored even if that
            // call later fails.
            accountDao.updateAccountInfo(AccountMapper.toAccountInfoModel(a.value).toAccountInfoEntity())
        }
        if (a is SuccessResult2) {
            a = SuccessResult2(a.value.toAccountWithTime())
        }
        // Non-member accounts skip the subscription call and get a null subscription.
        if (a is SuccessResult2 && a.value.time.userType == EntryKind.MEMBER) {
            var r: ResultWrapper = subscriptionSource.getSubscription().nullAsError()
            if (r is SuccessResult2) {
                r = SuccessResult2(r.value.toSubscription())
            }
            if (r is SuccessResult2) {
                r = SuccessResult2(SubscriptionAndTime(a.value, r.value))
            }
            r.reportFailure(callback)
            return r.valueOrThrow()
        }
        if (a is SuccessResult2) {
            a = SuccessResult2(SubscriptionAndTime(a.value, null))
        }
        a.reportFailure(callback)
        return a.valueOrThrow()
    }
}
