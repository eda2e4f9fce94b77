/*
 * Serves several unrelated roles in one class, picked by kind and by which constructor built it.
 * As a kind 0 bit set it keeps 64 flags in bits and chains any higher indexes to another wrapper
 * held in next, so index 64 is bit 0 of the second wrapper. In the other roles next is a delegate
 * and bits is an offset. Positions and lengths of a wrapped ExtractorInput2 are reported with bits
 * subtracted, and chunk times from a ChunkIndexData are shifted by it. onFailure copies bits into
 * an IdGenerator counter. fetchPage pages through a LibraryApi. Each cast of next only succeeds
 * for the role it was built for.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.atomic.AtomicLong

class ExtractorWrapper private constructor(val kind: Int, var bits: Long, var next: Any?) : SeekMapLike, SeekableSource, ExtractorInputSource, ExtractorOutputSink, OnFailureListener {
    constructor(bits: Long, next: Any?, kind: Int) : this(kind, bits, next)

    constructor(next: Any?, bits: Long, kind: Int) : this(kind, bits, next)

    constructor(factory: PagingConfigFactory) : this(8, 0, factory) {
        InstanceUtils.checkNotNull(factory)
    }

    constructor(bits: Long, api: LibraryApi) : this(2, bits, api)

    /**
     * The wrapped input must already be at or past the offset, so the shifted positions start at
     * zero or above; for example, position 100 with bits 40 reports 60.
     */
    constructor(next: ExtractorInput2, bits: Long) : this(5, bits, next) {
        ArgumentChecks.checkArgument(next.position >= bits)
    }

    /**
     * Kind 3 starts with REASON_UNKNOWN in next, which toSeekData reads. Every other kind starts
     * with an empty next, as a fresh bit set needs.
     */
    constructor(kind: Int) : this(kind, 0, if (kind == 3) ExtractorReason.REASON_UNKNOWN else null)

    // Bits at index 64 and above are kept in the chained wrapper stored in next.
    fun clearBit(index: Int) {
        if (index >= 64) {
            val nextWrapper = next as ExtractorWrapper?
            if (nextWrapper != null) {
                nextWrapper.clearBit(index - 64)
            }
            return
        }
        bits = bits and (1L shl index).inv()
    }

    /**
     * Counts the set bits below index across the chain; for example, bits 0b1011 with index 2
     * masks to 0b11 and gives 2. When there is no next and index is 64 or more, all bits are
     * counted, because a Long shift by 64 wraps to a shift by 0.
     */
    fun bitCountBefore(index: Int): Int {
        val wrapper = next as ExtractorWrapper?
        if (wrapper == null) {
            if (index >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            return java.lang.Long.bitCount(bits and ((1L shl index) - 1L))
        }
        if (index < 64) {
            return java.lang.Long.bitCount(bits and ((1L shl index) - 1L))
        }
        val rest = wrapper.bitCountBefore(index - 64)
        return java.lang.Long.bitCount(bits) + rest
    }

    fun ensureNext() {
        if ((next as ExtractorWrapper?) == null) {
            next = ExtractorWrapper(0)
        }
    }

    /**
     * Reading past bit 63 creates empty wrappers along the way, so the chain can grow even on a
     * read.
     */
    fun getBit(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (next as ExtractorWrapper).getBit(index - 64)
        }
        return (bits and (1L shl index)) != 0L
    }

    /**
     * Shifts the bits at and above index up by one and puts newBit at index; for example, bits
     * 0b101, index 1 and true give 0b1001 after the shift, then 0b1011.
     */
    fun insertBit(index: Int, newBit: Boolean) {
        if (index >= 64) {
            ensureNext()
            (next as ExtractorWrapper).insertBit(index - 64, newBit)
            return
        }
        val current = bits
        // The highest bit is shifted out and carried into the next wrapper.
        val lastBit = (current and Long.MIN_VALUE) != 0L
        val mask = (1L shl index) - 1L
        bits = ((current and mask.inv()) shl 1) or (current and mask)
        if (newBit) {
            setBit(index)
        } else {
            clearBit(index)
        }
        // With no carry and no chain there is nothing further to move. Otherwise even a false
        // carry is inserted, so the next word's bits also move up by one.
        if (!lastBit && (next as ExtractorWrapper?) == null) {
            return
        }
        ensureNext()
        (next as ExtractorWrapper).insertBit(0, lastBit)
    }

    /**
     * Returns the bit at index and shifts the higher bits down by one; for example, bits 0b1101
     * with index 2 returns true and leaves 0b101.
     */
    fun removeBit(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (next as ExtractorWrapper).removeBit(index - 64)
        }
        val mask = 1L shl index
        val current = bits
        val bitAtPos = (current and mask) != 0L
        val remaining = current and mask.inv()
        bits = remaining
        val lowMask = mask - 1L
        // Only the part at and above index is rotated. Its lowest bit is either the cleared bit or
        // lies outside it, so bit 63 comes out clear and is then refilled from the next word's bit
        // 0.
        bits = (remaining and lowMask) or java.lang.Long.rotateRight(lowMask.inv() and remaining, 1)
        val wrapper = next as ExtractorWrapper?
        if (wrapper != null) {
            if (wrapper.getBit(0)) {
                setBit(63)
            }
            (next as ExtractorWrapper).removeBit(0)
        }
        return bitAtPos
    }

    fun clearAll() {
        bits = 0L
        val nextWrapper = next as ExtractorWrapper?
        if (nextWrapper != null) {
            nextWrapper.clearAll()
        }
    }

    fun setBit(index: Int) {
        if (index >= 64) {
            ensureNext()
            (next as ExtractorWrapper).setBit(index - 64)
            return
        }
        bits = bits or (1L shl index)
    }

    /**
     * Chunk times come back with the offset subtracted; findPosition adds it again before
     * searching, so both use the same time base.
     */
    override fun getTimeOffset(index: Long): Long = (next as ChunkIndexData).timesUs[index.toInt()] - bits

    override fun getPositionAt(index: Long, time: Long): Long = (next as ChunkIndexData).durationsUs[index.toInt()]

    override fun getDefaultOffset(index: Long, time: Long): Long = 0L

    override fun getMinTimeUs(index: Long, time: Long): Long = -9223372036854775807L

    override fun getSeekPoints(index: Long): SegmentRange {
        val position = index.toInt()
        val chunkIndex = next as ChunkIndexData
        return SegmentRange(chunkIndex.offsets[position], chunkIndex.sizes[position], null)
    }

    /**
     * Length, position and peek position of the wrapped input are all reported relative to bits.
     */
    override fun getLength(): Long = (next as ExtractorInput2).length - bits

    override fun getPosition(): Long = (next as ExtractorInput2).position - bits

    override fun peek(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean =
        (next as ExtractorInput2).peek(buffer, offset, length, allowEndOfInput)

    override fun findPosition(timeUs: Long, time: Long): Long {
        val shiftedTimeUs = timeUs + bits
        return BuildInfo.binarySearchFloor((next as ChunkIndexData).timesUs, shiftedTimeUs, true).toLong()
    }

    override fun reset() {
        (next as ExtractorInput2).peekBufferPosition = 0
    }

    override suspend fun fetchPage(index: Int, count: Int): Any? {
        val response = (next as LibraryApi).getProductLists(index, count) as ApiResponse
        return ResistanceConfig.transform(ResistanceConfig.attach(response, null), ComposeCallback1(16))
    }

    /**
     * The downstream sink receives a ShiftedSeekMap built from this wrapper and the given map, not
     * the map itself.
     */
    override fun init(seekMap: SeekMapping) {
        val shifted = ShiftedSeekMap(this, seekMap, seekMap)
        (next as ExtractorOutputSink).init(shifted)
    }

    override fun getFirstPosition(index: Long): Long = (next as ChunkIndexData).length.toLong()

    /**
     * Data is written into buffer starting at offset.
     */
    override fun readFullyOrEnd(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean =
        (next as ExtractorInput2).readFullyOrEnd(buffer, offset, length, allowEndOfInput)

    /**
     * On failure the shared counter is set back to the value kept in bits.
     */
    override fun onFailure(e: Exception) {
        ((next as IdGenerator).counter as AtomicLong).set(bits)
    }

    override fun getPeekPosition(): Long = (next as ExtractorInput2).getPeekPosition() - bits

    override fun skipFully(length: Int) {
        (next as ExtractorInput2).skipFully(length)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        (next as ExtractorInput2).read(buffer, offset, length)

    /**
     * Passes false for allowEndOfInput and drops the boolean result; peekFully does the same with
     * peek.
     */
    override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
        (next as ExtractorInput2).readFullyOrEnd(buffer, offset, length, false)
    }

    override fun endTracks() {
        (next as ExtractorOutputSink).endTracks()
    }

    override fun skip(length: Int) {
        (next as ExtractorInput2).skip(length)
    }

    /**
     * Kind 0 prints the higher words first, joined by "xx", with leading zeros dropped; for
     * example, 0b101 chained to 0b1 prints "1xx101".
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                if ((next as ExtractorWrapper?) == null) {
                    return java.lang.Long.toBinaryString(bits)
                } else {
                    return (next as ExtractorWrapper).toString() + "xx" + java.lang.Long.toBinaryString(bits)
                }
            }
            else -> return super.toString()
        }
    }

    override fun isSeekable(): Boolean = true

    override fun track(id: Int, type: Int): TrackSink = (next as ExtractorOutputSink).track(id, type)

    override fun getStartOffset(): Long = 0L

    override fun getAvailableCount(index: Long, time: Long): Long = (next as ChunkIndexData).length.toLong()

    override fun peekFully(buffer: ByteArray, offset: Int, length: Int) {
        (next as ExtractorInput2).peek(buffer, offset, length, false)
    }

    fun toSeekData(): SeekMapResult {
        return SeekMapResult(bits, next as ExtractorReason)
    }
}
