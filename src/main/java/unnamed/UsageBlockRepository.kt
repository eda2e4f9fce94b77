package unnamed

/**
 * Stores the usage blocks of reading and listening, and sends the closed ones to the server.
 */
interface UsageBlockRepository {

    suspend fun saveStop(profileId: Long, saveData: UsageBlockSaveData)

    suspend fun saveStart(profileId: Long, saveData: UsageBlockSaveData)

    fun scheduleSync(formatId: Int, profileId: Long)

    suspend fun syncClosedBlocks(): Result<Unit>

    suspend fun uploadFirstClosedBlocks(formatId: Int, profileId: Long): Result<Unit>
}
