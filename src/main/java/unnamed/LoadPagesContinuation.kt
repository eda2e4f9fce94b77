/*
 * Suspends while the filter repository loads the given page ids.
 */
package unnamed

private suspend fun LibraryFilterRepository.LoadPagesContinuation(pageIds: List<Any?>) {
    loadPages(pageIds)
}
