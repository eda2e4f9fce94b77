package unnamed

/**
 * The storage check's companion (SwitchingProvider 56): FeedbackSyncPolicy.hasEnoughStorage reports
 * an unreadable storage path through its [logger].
 */
class StorageLowMonitor(@JvmField val logger: AppLogger)
