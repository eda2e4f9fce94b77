/*
 * Runs the function on the pair, discarding its result, then fetches through the collector.
 */
package unnamed

suspend fun transformCollect(
    thisObj: Any?,
    value: Any?,
    function: suspend (Any?, Any?) -> Any?,
    collector: DaoSuspendAdapter,
    continuation: RefreshSettings,
) {
    function(thisObj, value)
    // A null thisObj throws here, after function has already run.
    collector.fetch(thisObj!!, continuation)
}
