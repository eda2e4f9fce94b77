package unnamed

/** A performance trace TraceManager can run; alias names the trace. */
enum class TraceRequest(val alias: String) {
    DiscoverWaitingTime("DiscoverWaitingTime")
}
