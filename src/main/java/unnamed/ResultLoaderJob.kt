/*
 * Suspends until the owner's loadResult finishes and returns its value unchanged.
 */
package unnamed

suspend fun ResultLoaderJob(owner: WorkRunnable): Any? {
    return owner.loadResult()
}
