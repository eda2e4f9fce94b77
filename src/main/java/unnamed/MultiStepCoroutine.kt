/*
 * Runs one action chosen by step: 0 recovers from an error, 1 refreshes a scope, and others return
 * rb.resolve().
 */
package unnamed

@Suppress("unused")
private suspend fun DataStoreHolder.multiStep(
    step: Int,
    values: ScopedFlowHolder?,
    rb: ResultMapper3?,
): Any? {
    return when (step) {
        0 -> {
            this.recoverFromError()
            Unit
        }
        1 -> {
            // Throws IllegalArgumentException when values is null.
            requireNotNull(values)
            values.lazyValue.value.scope
                .refresh()
            Unit
        }
        else -> {
            requireNotNull(rb)
            rb.resolve()
        }
    }
}
