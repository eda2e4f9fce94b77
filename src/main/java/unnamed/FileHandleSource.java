/*
 * Reads bytes from a shared file handle at an explicit offset into a segmented buffer, advancing
 * its own position after each read. Several sources can share one handle, which counts its open
 * streams under its lock; closing the last open source of a handle that is itself already closed
 * releases the underlying file.
 */
package unnamed;

import okio.SegmentPool;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class FileHandleSource implements Source, AutoCloseable {
    public boolean closed;
    public final FileHandle fileHandle;
    /**
     * Absolute file offset of the next read; it advances only by bytes actually read.
     */
    public long position;

    public FileHandleSource(FileHandle fileHandle, long position) {
        Intrinsics.checkNotNullParameter(fileHandle, "fileHandle");
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final void close() {
        // A second close returns at once, so the handle's stream count drops only once per source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        FileHandle fileHandle = this.fileHandle;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            if (--fileHandle.openStreamCount != 0) {
                return;
            }
            if (!fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The last open stream of a closed handle releases it, outside the lock.
        fileHandle.protectedClose();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long fileOffset = this.position;
        FileHandle fileHandle = this.fileHandle;
        fileHandle.getClass();
        if (byteCount < 0L) {
            throw new IllegalArgumentException(MiscUtils.concatLong("byteCount < 0: ", byteCount).toString());
        }
        // The loop fills the sink segment by segment until byteCount bytes arrive or the file
        // ends; each pass takes at most the free space of one 8192-byte segment, so a segment with
        // limit 8000 accepts at most 192 bytes.
        long fileEndOffset = fileOffset + byteCount;
        long currentOffset = fileOffset;
        long result;
        while (true) {
            if (currentOffset < fileEndOffset) {
                Segment segment = sink.writableSegment(1);
                int toRead = (int) Math.min(fileEndOffset - currentOffset, 8192 - segment.limit);
                int readByteCount = fileHandle.protectedRead(currentOffset, segment.data, segment.limit, toRead);
                if (readByteCount != -1) {
                    segment.limit += readByteCount;
                    long readCount = readByteCount;
                    currentOffset += readCount;
                    sink.size += readCount;
                    continue;
                }
                // End of file: drop an unused segment and report -1 if nothing was read.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                // When the end is reached after some bytes were read, control falls through and
                // the partial count is returned instead of -1: asking for 100 bytes at 40 bytes
                // before the end returns 40.
                if (fileOffset == currentOffset) {
                    result = -1L;
                    break;
                }
            }
            result = currentOffset - fileOffset;
            break;
        }
        // A -1 result leaves the position unchanged.
        if (result != -1L) {
            this.position += result;
        }
        return result;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
