/*
 * Adds the selected book list node's list to the playlists.
 */
package unnamed

suspend fun MediaBrowseTree.addPlaylistEntry(item: NodeSelection) {
    // Any other node type throws ClassCastException here.
    val listNode = item.node as MediaBrowseTreeNode.BookListNode
    playlistRepository.addProductToType(listNode.listId, listNode.listType)
}
