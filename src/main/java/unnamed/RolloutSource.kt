package unnamed

/** One source of a rollout fraction (RolloutSettings: local override, remote config): loaded by fetch, read by current (null = not set). */
interface RolloutSource {
    suspend fun fetch()

    fun current(): Number?
}
