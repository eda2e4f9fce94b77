package unnamed

/** The two button sizes of the design system. */
enum class ButtonSize {
    Small,
    Large
}
