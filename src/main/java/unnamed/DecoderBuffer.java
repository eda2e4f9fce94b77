package unnamed;

import androidx.media3.decoder.DecoderInputBuffer$InsufficientCapacityException;

import java.nio.ByteBuffer;

/**
 * Holds input for a decoder.
 */
public class DecoderBuffer extends BaseBuffer
{

    /**
     * Set by the producer to mark the final input; resetBuffer() clears it so a reused buffer does
     * not carry it forward.
     */
    public boolean endOfStream;

    /**
     * The buffer's main data, or {@code null} if no data has been set.
     */
    public ByteBuffer data;

    /**
     * The buffer's supplemental data, or {@code null} if no supplemental data has been set.
     */
    public ByteBuffer supplementalData;

    public androidx.media3.common.b format;

    public final BufferInfo formatHolder = new BufferInfo();

    public long timeUs;

    public final int bufferMode;

    static
    {
        // Runs once when the class is loaded, before any instance is made.
        ModuleRegistry.register("media3.decoder");
    }

    /**
     * @param bufferMode 1 to allocate heap buffers, 2 to allocate direct buffers; any other value
     * makes every allocation fail.
     */
    public DecoderBuffer(int bufferMode)
    {
        this.bufferMode = bufferMode;
    }

    /**
     * Resets the buffer to its unqueued state.
     */
    public void resetBuffer()
    {
        flags = 0;
        if (data != null)
        {
            data.clear();
        }
        if (supplementalData != null)
        {
            supplementalData.clear();
        }
        endOfStream = false;
    }

    /**
     * Only modes 1 and 2 yield a buffer; every other mode throws, and the message reports the
     * current capacity against the requested one.
     */
    public final ByteBuffer allocate(int requiredCapacity)
    {
        switch (bufferMode)
        {
            case 1:
                return ByteBuffer.allocate(requiredCapacity);
            case 2:
                return ByteBuffer.allocateDirect(requiredCapacity);
            case 0: // Default
            default:
                // A null data buffer is reported as capacity 0.
                int currentCapacity = (data == null) ? 0 : data.capacity();
                throw new DecoderInputBuffer$InsufficientCapacityException(
                        StringConcat.join(currentCapacity, requiredCapacity, "Buffer too small (", " < ", ")"));
        }
    }

    /**
     * Ensures {@link #data} is large enough to accommodate a write of a given length at its current
     * position, copying the existing bytes into a buffer from {@link #allocate(int)} if needed.
     *
     * @param length The length of the write that must be accommodated, in bytes.
     * @throws DecoderInputBuffer$InsufficientCapacityException If the current buffer cannot be
     *                                       expanded to accommodate {@code length} bytes.
     */
    public final void ensureCapacity(int length)
    {
        int requiredCapacity;
        int limit;
        if (this.data == null)
        {
            this.data = this.allocate(length);
        }
        else if (this.data.capacity() - this.data.position() >= length)
        {
            // Enough room left; the current buffer is kept.
        }
        else
        {
            // Only bytes before the position are kept; e.g. position 10 and length 20 ask for a
            // 30-byte buffer holding the first 10 bytes.
            limit = this.data.position();
            requiredCapacity = limit + length;
            ByteBuffer newData = this.allocate(requiredCapacity);
            // The byte order is copied so multi-byte reads from the new buffer match the old one.
            newData.order(this.data.order());
            if (limit > 0)
            {
                // Flip limits the copy to the bytes already written, from 0 to the old position.
                this.data.flip();
                newData.put(this.data);
            }

            this.data = newData;
        }
    }

    /**
     * Switches both buffers from writing to reading; call once after filling, since a second flip
     * would set the limit to the position.
     */
    public final void flipBuffers()
    {
        if (this.data != null)
        {
            this.data.flip();
        }
        if (this.supplementalData != null)
        {
            this.supplementalData.flip();
        }
    }
}
