/*
 * Invoking it calls the DAO's deleteAllTimeLimitInfo once, with no filter or returned result.
 */
package unnamed

import com.mirarel.nextory.database.subscription.TimeLimitInfoDao

internal class TimeLimitInfoDeleteAll(
    private val dao: TimeLimitInfoDao,
) {
    suspend operator fun invoke() {
        dao.deleteAllTimeLimitInfo()
    }
}
