/*
 * Returns whatever the source database's load call yields, unchanged.
 */
package unnamed

class LoadFlowJob(
    private val source: ProfileRepository2
) {
    suspend fun run(): Any {
        return source.database.load()
    }
}
