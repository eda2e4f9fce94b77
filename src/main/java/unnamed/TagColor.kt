package unnamed

/** The colour styles of a tag label. */
enum class TagColor {
    Default,
    Red,
    Yellow,
    Green,
    Purple,
    Grey
}
