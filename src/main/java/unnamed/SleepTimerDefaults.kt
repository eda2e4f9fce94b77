package unnamed

/** Timing of the sleep timer. */
object SleepTimerDefaults {
    /** The volume starts fading this long before the timer ends. */
    const val fadeLeadMs = 60_000L

    /** Time between two volume steps of a fade. */
    const val fadeStepMs = 250L

    /** A shake extends the timer by this much (five minutes). */
    const val extensionMillis = 300_000L
}
