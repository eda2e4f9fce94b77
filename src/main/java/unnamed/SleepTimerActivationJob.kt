/*
 * Suspends while the repository activates the sleep timer for the given entity.
 */
package unnamed

import com.mirarel.nextory.database.product.SleepTimerActivatedEntity

suspend fun SleepTimerActivationJob(repository: ListRepository, timerEntity: SleepTimerActivatedEntity) {
    repository.activateSleepTimer(timerEntity)
}
