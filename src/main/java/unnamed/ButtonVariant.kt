package unnamed

/** Which of the large buttons an info bottom sheet shows for an action. */
enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
}
