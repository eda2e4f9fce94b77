package unnamed

/**
 * Whether requests have kept timing out: NetworkStatusMonitor turns UNSTABLE after the third
 * timeout and back to STABLE a minute later.
 */
enum class StabilityState {
    STABLE,
    UNSTABLE
}
