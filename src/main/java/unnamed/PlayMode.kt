package unnamed

/**
 * Whether a usage block of a read-and-listen format was spent reading or listening; stored by
 * name in USAGE_BLOCK_ENTITY.MODE.
 */
enum class PlayMode {
    READ,
    LISTEN,
}
