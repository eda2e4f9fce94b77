/*
 * Defers saving the final usage block to the repository until it is invoked.
 */
package unnamed

import com.mirarel.nextory.database.usageblocks.UsageBlockEntity

fun usageBlockSaver(
    repository: UsageBlockRepository,
    finalBlock: UsageBlockEntity,
): suspend () -> Unit = {
    repository.saveUsageBlock(finalBlock)
}
