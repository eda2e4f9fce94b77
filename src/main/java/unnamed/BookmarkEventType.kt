package unnamed

/**
 * What a reader did with a bookmark, as BookmarkInteraction reports it; alias is the nx_action
 * attribute value.
 */
enum class BookmarkEventType(val alias: String) {
    AddBookmark("add_bookmark"),
    RemoveBookmark("remove_bookmark"),
    GotoBookmark("goto_bookmark"),
    CreateNote("create_note"),
    ClearNote("clear_note"),
    EditNote("edit_note"),
}
