package unnamed

/** The string resources of a snackbar: its body and, where it has one, its action label (addEpubBookmark). */
data class SnackbarContents(
    val body: Int,
    val actionLabel: Int? = null,
)
