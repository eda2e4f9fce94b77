/*
 * Walks a ring buffer from its start index, wrapping back to slot 0 at capacity. It yields as many
 * elements as the buffer held when the iterator was built.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIteratorBase {
    public final RingBuffer source;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.source = ringBuffer;
        // The size is captured here, so later changes to the buffer do not change how many
        // elements are yielded.
        this.remaining = ringBuffer.size();
        this.index = ringBuffer.startIndex;
    }

    // state 2 marks the end of iteration, state 1 a ready element
    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            state = 2;
            return;
        }
        RingBuffer ringBuffer = this.source;
        Object[] elements = ringBuffer.elements;
        int i = this.index;
        this.nextValue = elements[i];
        this.state = 1;
        // With capacity 4 and startIndex 3, successive reads take slots 3, 0, 1 and 2.
        this.index = (i + 1) % ringBuffer.capacity;
        this.remaining--;
    }
}
