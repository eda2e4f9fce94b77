package unnamed

/**
 * What the user did, as reported to analytics under [alias] (the nx_action attribute): managing a
 * custom list (ManageCustomListEvent) or referring a friend from the reader menu.
 */
enum class AnalyticsAction(val alias: String) {
    CreateList("CreateList"),
    RenameList("RenameList"),
    RemoveList("RemoveList"),
    ReferAFriend("ReferAFriend")
}
