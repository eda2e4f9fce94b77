/*
 * Collects the repository's updates for one work spec and hands each to the collector, wrapped in
 * a TaggedFlowCollector with tag 23.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

class WorkSpecFlowCollector(
    private val repository: WorkRepository,
    private val workSpec: WorkSpec,
    private val collector: FlowCollector2
) {

    suspend operator fun invoke() {
        repository.observeWork(workSpec).collect(
            TaggedFlowCollector(23, collector, workSpec)
        )
    }

}
