package unnamed

/**
 * How the sleep timer was changed, reported to analytics under [alias].
 */
enum class SleepTimerMode(val alias: String) {
    Increase("Increase"),
    Decrease("Decrease"),
    Stop("Stop"),
    Shake("Shake")
}
