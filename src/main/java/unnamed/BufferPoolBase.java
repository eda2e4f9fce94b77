/*
 * Pools ten input buffers and two output buffers for a subclass decoder and hands decoded output
 * back in step with the playback position. A caller takes one input buffer with
 * dequeueInputBuffer, fills it and gives it back with releaseBuffer, which queues it in arrival
 * order or returns it to the pool. dequeueOutputBuffer then takes queued buffers whose time has
 * been reached, runs decodeInputBuffer on each, and wraps the result of createOutputBuffer once
 * isOutputReady says so. flush returns every queued or held input buffer to the pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferPoolBase implements PositionListener {
    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    public OrderedTimestamp currentInputBuffer;
    public final ArrayDeque queuedBuffers;
    public long nextSequenceNumber;
    public long positionUs;
    public long thresholdUs;

    public BufferPoolBase() {
        super();
        this.availableInputBuffers = new ArrayDeque();
        for (int i = 0; i < 10; ++i) {
            this.availableInputBuffers.add(new OrderedTimestamp());
        }

        this.availableOutputBuffers = new ArrayDeque();
        for (int i = 0; i < 2; ++i) {
            PooledOutputBuffer pooledOutputBuffer = new PooledOutputBuffer();
            // Each output buffer gets a listener built from this pool and the value 4.
            TaskListenerAdapter taskListenerAdapter = new TaskListenerAdapter(this, 4);
            pooledOutputBuffer.listener = taskListenerAdapter;
            this.availableOutputBuffers.add(pooledOutputBuffer);
        }

        this.queuedBuffers = new ArrayDeque();
        // This value, one above Long.MIN_VALUE, means no threshold is set, and releaseBuffer then
        // queues every buffer.
        this.thresholdUs = -9223372036854775807L;
    }

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        OrderedTimestamp inputBuffer;
        // With both output buffers out, nothing is taken from the queue, so queued inputs wait for
        // a later call.
        if (!this.availableOutputBuffers.isEmpty()) {
            // The queue is drained in arrival order and stops at the first buffer later than
            // positionUs, even if a later one in the queue is already due.
            while (!this.queuedBuffers.isEmpty() && ((OrderedTimestamp)this.queuedBuffers.peek()).timeUs <= this.positionUs) {
                inputBuffer = (OrderedTimestamp)this.queuedBuffers.poll();
                // A flag 4 buffer is not decoded; it is turned into an output buffer carrying flag
                // 4.
                if (inputBuffer.hasFlag(4)) {
                    OutputBuffer outputBuffer = (OutputBuffer)this.availableOutputBuffers.pollFirst();
                    outputBuffer.setFlags(4);
                    inputBuffer.resetBuffer();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }
                // Decoding may not yield output for every input; when isOutputReady is false the
                // input is recycled and the loop moves to the next due buffer.
                this.decodeInputBuffer(inputBuffer);
                if (this.isOutputReady()) {
                    SampleHolder output = this.createOutputBuffer();
                    OutputBuffer outputBuffer = (OutputBuffer)this.availableOutputBuffers.pollFirst();
                    outputBuffer.timeUs = inputBuffer.timeUs;
                    outputBuffer.payload = output;
                    // The output's timeUs and sampleTimeUs both take the input buffer's time.
                    outputBuffer.sampleTimeUs = inputBuffer.timeUs;
                    inputBuffer.resetBuffer();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }
                inputBuffer.resetBuffer();
                this.availableInputBuffers.add(inputBuffer);
            }
        }
        // Null when no output buffer is free, or when no due input produced output.
        return null;
    }

    @Override
    public void flush() {
        // The threshold is kept across a flush; only the sequence counter and the position start
        // again from zero.
        this.nextSequenceNumber = 0L;
        this.positionUs = 0L;
        while (!this.queuedBuffers.isEmpty()) {
            OrderedTimestamp inputBuffer = (OrderedTimestamp)this.queuedBuffers.poll();
            inputBuffer.resetBuffer();
            this.availableInputBuffers.add(inputBuffer);
        }
        // A buffer handed out but not yet released is also reclaimed, so a later releaseBuffer
        // with it fails the argument check.
        if (this.currentInputBuffer != null) {
            this.currentInputBuffer.resetBuffer();
            this.availableInputBuffers.add(this.currentInputBuffer);
            this.currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void releaseBuffer(AbstractSortable buffer) {
        // Only the buffer returned by the last dequeueInputBuffer may be released.
        Assertions.checkArgument(buffer == this.currentInputBuffer);
        OrderedTimestamp inputBuffer = (OrderedTimestamp)buffer;
        // Buffers that end before the threshold are dropped unless they mark the end of stream
        if (inputBuffer.hasFlag(4) || inputBuffer.timeUs == 0x8000000000000000L || this.thresholdUs == -9223372036854775807L || inputBuffer.timeUs >= this.thresholdUs) {
            // Each queued buffer takes the next sequence number, so buffers with equal times keep
            // their arrival order.
            inputBuffer.timestampTieBreak = this.nextSequenceNumber;
            this.nextSequenceNumber = this.nextSequenceNumber + 1L;
            this.queuedBuffers.add(inputBuffer);
        }
        else {
            // A buffer that ends before the threshold goes straight back to the pool and is never
            // decoded.
            inputBuffer.resetBuffer();
            this.availableInputBuffers.add(inputBuffer);
        }
        // Clearing the held buffer lets the next dequeueInputBuffer pass its state check.
        this.currentInputBuffer = null;
    }

    @Override
    public Object dequeueInputBuffer() {
        // Only one input buffer may be out at a time.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            // Null once all ten input buffers are queued or held.
            return null;
        }
        this.currentInputBuffer = (OrderedTimestamp)this.availableInputBuffers.pollFirst();
        return this.currentInputBuffer;
    }

    @Override
    public void setPositionUs(long v) {
        // Storing the position does no work by itself; due buffers are handled on the next
        // dequeueOutputBuffer.
        this.positionUs = v;
    }

    @Override
    public void setThresholdUs(long v) {
        this.thresholdUs = v;
    }

    public abstract SampleHolder createOutputBuffer();

    /**
     * Called once for each due input that lacks flag 4, before isOutputReady decides whether
     * createOutputBuffer is called.
     */
    public abstract void decodeInputBuffer(OrderedTimestamp inputBuffer);

    public abstract boolean isOutputReady();
}
