/*
 * Builds one flow from the controller's event state and the source's flow, then collects it into
 * an EventCollector.
 */
package unnamed

suspend fun StateCombineCoroutine(controller: PagingRemoteMediatorController, source: FlowSource, sink: FlowSink, collector: FlowCollector5) {
    val eventFlow = controller.events.state
    val mapped = EmptyListHolder.createFlow(MergeFlowsCollector(eventFlow, source.flow, null, sink))
    mapped.collect(EventCollector(collector, 24))
}
