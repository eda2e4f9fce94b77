package unnamed

/** Which side of a button's label its icon stands on. */
enum class IconPosition {
    Start,
    End
}
