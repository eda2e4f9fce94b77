package unnamed

/**
 * An entry of a product's options menu, reported to analytics under [alias].
 */
enum class DownloadActionType(val alias: String) {
    Download("Download"),
    CancelDownload("CancelDownload"),
    RemoveDownload("RemoveDownload"),
    SaveToLists("SaveToLists"),
    RemoveFromList("RemoveFromList"),
    GoToBookCard("GoToBookCard"),
    Share("Share"),
    ReferAFriend("ReferAFriend")
}
