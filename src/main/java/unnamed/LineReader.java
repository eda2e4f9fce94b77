/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer and accepts only
 * the TextCharsets.DEFAULT charset. readLine first scans the buffered bytes. When no line feed is
 * found, it copies them into a CrlfTrimmingOutputStream and keeps refilling until one appears.
 * readLine and close both lock on the stream, and close nulls the buffer so later reads fail.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final FileInputStream in;
    public final Charset charset;
    public byte[] buf;
    /**
     * Unread bytes are buf[pos, end); pos >= end means the buffer must be refilled.
     */
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(TextCharsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.in = in;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    public String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else {
                int i;
                if (this.pos >= this.end) {
                    i = this.in.read(this.buf, 0, this.buf.length);
                    if (i == -1) {
                        // End of file with nothing buffered ends reading with EOFException rather
                        // than returning null.
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.end = i;
                }

                int i1;
                for(i1 = this.pos; i1 != this.end; ++i1) {
                    if (this.buf[i1] == 10) {
                        i = i1;
                        // A carriage return just before the line feed is dropped when it lies
                        // inside the buffered line. For "ab\r\ncd" read from pos 0, the feed is at
                        // index 3, the line is "ab" and pos becomes 4.
                        if (i1 != this.pos) {
                            if (this.buf[i1 - 1] == 13) {
                                i = i1 - 1;
                            } else {
                                i = i1;
                            }
                        }

                        String line = new String(this.buf, this.pos, i - this.pos, this.charset.name());
                        this.pos = i1 + 1;
                        return line;
                    }
                }

                // No line break buffered yet: collect data across buffer refills
                CrlfTrimmingOutputStream out = new CrlfTrimmingOutputStream(this, this.end - this.pos + 80);

                while(true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // Marking the buffer empty before reading means that if read throws, the next
                    // call refills instead of copying the same bytes again.
                    this.end = -1;
                    i = this.in.read(this.buf, 0, this.buf.length);
                    if (i == -1) {
                        // Bytes of a final line with no line feed are discarded when the file ends
                        // here.
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.end = i;

                    for(i1 = 0; i1 != this.end; ++i1) {
                        if (this.buf[i1] == 10) {
                            if (i1 != this.pos) {
                                out.write(this.buf, this.pos, i1 - this.pos);
                            }

                            this.pos = i1 + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    public void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }

        }
    }
}
