package unnamed

// Walks the linked entries from the head; each link word keeps the next index in bits 31..61,
// and Int.MAX_VALUE marks the end of the chain.
fun ChildWalker.iterateEntries(counter: ProviderCache): Sequence<Any?> = sequence {
    val links = table.links
    var slot = table.head
    while (slot != Int.MAX_VALUE) {
        // Reads 31 bits starting at bit 31 of the link word to get the index of the next entry.
        val nextSlot = (links[slot] shr 31 and 0x7fffffffL).toInt()
        // The counter is set before yield, so the consumer sees the index of the entry it
        // receives.
        counter.index = slot
        val entry = table.values[slot]
        yield(entry)
        slot = nextSlot
    }
}
