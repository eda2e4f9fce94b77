package unnamed

/**
 * Any throwable becomes an error state tagged with the next counter value; the call never throws.
 */
suspend fun DataStoreHolder.safeCall(): ColorStop {
    val result = try {
        this.fetch(true)
    } catch (t: Throwable) {
        ErrorState(this.counter().getAndIncrement(), t)
    }
    return ColorStop(result, true)
}
