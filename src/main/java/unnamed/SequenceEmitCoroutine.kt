package unnamed

import kotlin.sequences.TransformingSequence

import kotlin.jvm.functions.Function0

/**
 * Yields the items of the given sequence, or the items supplied by the
 * provider when the sequence is empty.
 */
suspend fun SequenceEmitCoroutine(collector: FlowCollector4, items: TransformingSequence, provider: Function0<Any?>) {
    val itemIterator = SequenceIterator(items)
    // Checking hasNext first means the provider is only invoked when the sequence yields nothing.
    if (itemIterator.hasNext()) {
        collector.yieldFrom(itemIterator)
    } else {
        // The provider's result must be an IteratorProvider, otherwise the cast throws.
        val result = provider.invoke() as IteratorProvider
        collector.yieldFrom(result.iterator())
    }
}
