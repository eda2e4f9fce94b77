package unnamed

/** Sizes of a tag chip. */
enum class ChipSize {
    Compact,
    Default,
    Big
}
