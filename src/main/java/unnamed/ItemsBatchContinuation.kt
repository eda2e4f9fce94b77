package unnamed

// Suspending call that hands a list of items to the service.
class ItemsBatchContinuation(val owner: ProfileProductService, val items: List<*>) {
    suspend operator fun invoke() {
        // The whole list is passed in one call, not item by item.
        ProfileProductService.processItems(owner, items)
    }
}
