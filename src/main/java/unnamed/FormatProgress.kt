package unnamed

/** Reading or listening progress of one format: value and percent of the way through, and whether it was started. */
data class FormatProgress(
    @JvmField val value: Double?,
    @JvmField val percent: Double?,
    @JvmField val started: Boolean,
)
