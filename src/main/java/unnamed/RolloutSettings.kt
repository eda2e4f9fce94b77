/*
 * Picks a rollout fraction: the local override first, then the remote value, else 1.0.
 */
package unnamed

class RolloutSettings(val localOverrideSettings: RolloutSource, val remoteSettings: RolloutSource) {
    suspend fun loadSettings() {
        localOverrideSettings.fetch()
        remoteSettings.fetch()
    }

    /**
     * Values outside 0 to 1 are skipped; for example, a local 1.5 with a remote 0.2 yields 0.2.
     */
    public fun getFraction(): Double {
        localOverrideSettings.current()?.let {
            if (it.toDouble() in 0.0..1.0) return it.toDouble()
        }
        remoteSettings.current()?.let {
            if (it.toDouble() in 0.0..1.0) return it.toDouble()
        }
        return 1.0
    }
}
