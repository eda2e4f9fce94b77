package unnamed

/** A reader page's content (or the paywall) has loaded: the reader's load state once nothing is pending. */
data object EmptyShelfState
