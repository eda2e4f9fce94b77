package unnamed

/**
 * The kinds of stored data whose freshness SwitchingProvider's tracked stores follow (the
 * trackers - DaoSuspendAdapter: RefreshCoordinator, OldestUpdateFetcher - take it as their
 * settings).
 */
enum class RefreshSettings {
    Markets,
    Categories,
}
