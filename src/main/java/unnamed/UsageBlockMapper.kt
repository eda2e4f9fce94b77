package unnamed

import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.network.usageblocks.UsageBlockRequest

/**
 * A stored usage block as the server takes it; a block still open (no end percentage or end
 * time) gives null. A network the server has no mode for (OTHER) is sent without one.
 */
fun toUsageBlockRequest(block: UsageBlockEntity): UsageBlockRequest? {
    val endPercentage = block.endPercentage ?: return null
    val endTime = block.endTime ?: return null
    return UsageBlockRequest(
        formatType = FormatType.valueOf(block.formatType.name),
        startPercentage = block.startPercentage,
        endPercentage = endPercentage,
        startDuration = block.startDuration,
        endDuration = block.endDuration,
        startPage = block.startPage,
        endPage = block.endPage,
        startTime = block.startTime,
        endTime = endTime,
        playerSpeed = block.playerSpeed,
        source = block.source,
        mode = ModeType.entries.firstOrNull { it.name == block.mode?.name },
    )
}
