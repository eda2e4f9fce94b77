package unnamed

/** The "nothing there" value of a screen state: no content, or a size not measured yet. */
data object EmptyState : DownloadState()
