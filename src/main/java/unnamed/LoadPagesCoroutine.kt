/*
 * Loads pages and posts the result. A non-empty pending list is loaded under the owner's lock; a
 * null or empty one goes through loadPages(false).
 */
package unnamed

class LoadPagesCoroutine(
	val owner: DataStoreHolder,
	list: List<Any?>,
) : MutexGuardedTask() {
	var pending: List<Any?>? = ListUtils.copyOf(list)

	override suspend operator fun invoke() {
		val pages = pending
		val result: PageResult =
			if (pages != null && !pages.isEmpty()) {
				owner.lockRunner().runLocked(RunLockedSuspendLambda(owner, this))
			} else {
				owner.loadPages(false)
			}
		owner.results.post(result)
	}
}
