package unnamed

/**
 * Suspend block that loads the given spines through [BookmarkRepository.findSpines].
 */
internal fun BookmarkRepository.spineLoadBlock(
    spines: List<String>
): suspend () -> Unit = {
    findSpines(spines)
}
