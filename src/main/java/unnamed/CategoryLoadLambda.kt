/*
 * Suspends until the repository's loadCategories finishes with the given list.
 */
package unnamed

suspend fun categoryLoad(
    thisObj: CategoryRepository,
    continuation: List<Any?>,
) {
    thisObj.loadCategories(continuation)
}
