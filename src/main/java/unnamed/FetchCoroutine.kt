/*
 * Returns the token from the preferences query, or null when the query returns null.
 */
package unnamed

private suspend fun FetchCoroutine(holder: HeaderInterceptor): String? = holder.preferences.queryOnDispatcher()?.token
