/*
 * On each tick from the downloader's progress ticker, sums every value in the shared progress map
 * and offers the total to the producer as a Float, until the ticker channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

internal class SumProgressProducer(
    private val viewModel: BookDownloader,
    private val progressMap: LinkedHashMap<String, Number>,
    private val producer: ProducerScope<Float>,
) {
    suspend operator fun invoke() {
        val progressTickerChannel = viewModel.progressTickerChannel
        val iteratorResult = progressTickerChannel.iterator()
        // On every tick, emit the sum of all tracked progress values
        while (iteratorResult.hasNext()) {
            iteratorResult.next()
            var sumByLong = 0.0
            val iterator = progressMap.values.iterator()
            while (iterator.hasNext()) {
                // For example, the values 0.5 and 0.25 give a total of 0.75.
                sumByLong += iterator.next().toDouble()
            }
            // trySend does not suspend, so a total is dropped if the producer's channel cannot
            // take it.
            producer.trySend(sumByLong.toFloat())
        }
    }
}
