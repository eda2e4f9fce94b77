/*
 * Turns a numeric value into a query over the held repository's data source, then forwards every
 * result from that query's flow to the receiving collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitAllSuspendFunction(
    private val holder: ValueHolder,
    private val flag: Boolean,
) {
    suspend operator fun FlowCollector<Any?>.invoke(value: Any?) {
        // Throws ClassCastException if value is not a Number; for a Double, toLong truncates, so
        // 3.9 becomes 3.
        val longValue = (value as Number).toLong()
        val repository = holder.value as Repository
        QueryParams.defaultValue
        val params = QueryParamsFactory.create(longValue, flag)
        val dataSource = repository.dataSource as DataSource
        val query = Query(dataSource, params, false)
        emitAll(query.results)
    }
}
