/*
 * Decoder contract with input and output dequeue, flush, release, listener and microsecond
 * timeout.
 */
package unnamed;

public interface FrameDecoder {
    Object dequeueInput();

    Object dequeueOutput();

    void flush();

    void release();

    void setListener(AbstractSortable abstractSortable);

    void setTimeoutUs(long timeoutUs);
}
