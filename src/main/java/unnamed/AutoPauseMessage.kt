package unnamed

/**
 * Auto-pause messages the playback service sends to the player screens: the automatic pause
 * (the message is shown), playback starting again, and the end of the message's display time.
 */
sealed interface AutoPauseMessage {
    /** The message has been shown for hide_auto_pause_message_delay_seconds: it is hidden. */
    companion object : AutoPauseMessage
}

/** Playback was paused automatically by the sleep timer. */
object AutoPauseMessageEvent : AutoPauseMessage

/** Playback started again. */
object Play : AutoPauseMessage

/** Only the automatic pause itself shows the message. */
fun AutoPauseMessage.isDisplayable(): Boolean = this === AutoPauseMessageEvent
