package unnamed

/**
 * Which input set off a combined update of two values (TextAndImageBuilder): INITIAL when both
 * have just arrived, RECEIVER when the first changed, OTHER when the second did.
 */
enum class UpdateSource {
    INITIAL,
    RECEIVER,
    OTHER,
}
