/*
 * Declares the read side of a buffered byte stream: fixed-width integers, decimal numbers, strings
 * in UTF-8 or a given charset, byte arrays and RequestBodyData values, byte and sequence searches,
 * range comparison, peeking and skipping. It exposes its backing Buffer2 and an InputStream view,
 * and several reads declare EOFException, which callers must handle.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Extending ReadableByteChannel also makes implementations usable as NIO channels through
 * read(ByteBuffer), isOpen and close.
 */
public interface BufferedSource extends ByteInput, ReadableByteChannel {

    String readUtf8Line() throws EOFException;
    void require(long byteCount);
    void readInto(Buffer2 buffer, long byteCount) throws EOFException;
    int select(SelectOptions options);
    RequestBodyData readByteString(long byteCount);
    byte[] readByteArray();
    boolean exhausted();
    long readDecimalLong() throws EOFException;
    long indexOfBytes(ByteSink byteSink);
    Buffer2 buffer();
    String readString(Charset charset);
    RequestBodyData snapshot();
    long indexOf(RequestBodyData requestBodyData);
    boolean rangeEquals(long offset, RequestBodyData requestBodyData);
    long readLongLe() throws EOFException;
    PeekedSource peek();
    InputStream inputStream();
    long indexOfByte(byte value, long fromIndex, long toIndex);
    byte readByte();
    void readFully(byte[] bytes) throws EOFException;
    int readInt();
    long readLong() throws EOFException;
    short readShort();
    boolean request(long byteCount);
    void skip(long byteCount);
    long indexOfByteString(RequestBodyData requestBodyData);
    String readUtf8(long byteCount) throws EOFException;
}
