/*
 * Suspending wrapper that passes the items straight to updateItems.
 */
package unnamed

suspend fun PackageRelationLoader.processItems(items: List<Any?>) {
    updateItems(items)
}
