/*
 * Returns whatever the delegate loads, suspending until loading ends.
 */
package unnamed

suspend fun runTask(source: AttributionManagerImpl): Any? {
    return source.delegate.load()
}
