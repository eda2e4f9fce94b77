package unnamed

/** Callback type AudioControlFlowWaiter is handed (the graph hands it null). */
interface AudioListener
