package unnamed

/** The save-to-list sheet's confirmation messages (SaveToListViewModel.eventFlow), sent once the lists are saved. */
sealed interface SaveToListEvent
data object AddedToListMessage : SaveToListEvent
data object AddedToListsMessage : SaveToListEvent
data object RemovedFromListMessage : SaveToListEvent
data object RemovedFromListsMessage : SaveToListEvent
data object ListsUpdatedMessage : SaveToListEvent

/** What a save to lists did to the product's lists (ListChangeAnalyticsEvent's nx_action). */
enum class ListChangeType(val alias: String) { AddToList("add_to_list"), RemoveFromList("remove_from_list"), UpdateLists("update_lists") }

/** Analytics event for one save to lists: what changed, from which screen, how many lists, for which product. */
class ListChangeAnalyticsEvent(val changeType: ListChangeType, val source: String, val listCount: Int, val productId: Int) : NamedAttributes {
    override fun getName() = "nx_list_change"
    override fun getAttributes(): Map<String, Any?> =
        mapOf("nx_action" to changeType.alias, "nx_source" to source, "nx_list_count" to listCount, "nx_product_id" to productId)
}
