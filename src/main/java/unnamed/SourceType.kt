package unnamed

/** Where played content came from. */
enum class SourceType {
    DISK,
    STREAMING,
}
