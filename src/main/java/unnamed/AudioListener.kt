package unnamed

/** Callback type AudioControlFlowWaiter is handed (the graph hands it null). */
interface AudioListener {
    /** Marks the product finished (BookSettingsCollector, when playback ends at the book's end). */
    suspend fun markFinished(productId: Int)
}
