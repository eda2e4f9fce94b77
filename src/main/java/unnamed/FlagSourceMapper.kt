/*
 * Loads the stored value and pairs it with its hash (0 for null) and a count: from the provider
 * when flagged, else the fallback.
 */
package unnamed

private class FlagSourceMapper(
    private val source: DataStoreHolder,
    private val fallback: Int,
) {
    suspend fun map(flag: Boolean): PageResult<Any?> {
        val value = source.load()
        val count = if (flag) source.countProvider().count() else fallback
        return PageResult(value, value?.hashCode() ?: 0, count)
    }
}
