package unnamed

import androidx.lifecycle.asFlow

// Collects the work infos for the given key through the chained collectors.
internal suspend fun collectFlowCoroutine2(holder: DownloadQueue, languageKey: String) {
    // The collectors run in nesting order: both mappers, then the distinct-size collector that
    // reports to the holder.
    holder.source.workInfos(languageKey).asFlow().collect(FlowMapper(FlowMapper(DistinctSizeCollector(holder, 11), 7), 8))
}
