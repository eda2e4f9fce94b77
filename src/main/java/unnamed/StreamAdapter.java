/*
 * Every override switches on kind, casts target to the matching type and forwards the call to it.
 * kind and target must therefore agree, and each constructor sets the two together. Single bytes
 * and array slices go straight to the sink, flush reaches only the file stream, and toString
 * differs only for the buffer.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

/** Output stream writing either to a {@link Buffer2} (kind 0) or to a {@link FileOutputStream} (kind 1). */
public final class StreamAdapter extends OutputStream implements AutoCloseable {
	/**
	 * The switches test only for 0, so any other value takes the FileOutputStream branch.
	 */
	public final int kind;
	public final Object target;

	private final void init() {}
	private final void release() {}
	private final void ensureOpen() {}

	@Override
	public final void close() {
		switch (kind)
		{
			case 0:
				break;
			default:
				break;
		}
	}

	@Override
	public final void flush() throws IOException {
		switch (kind)
		{
			case 0:
				break;
			default:
				FileOutputStream stream = (FileOutputStream) target;
				stream.flush();
		}
	}

	public StreamAdapter(FileOutputStream target) {
		kind = 1;
		this.target = target;
	}

	public StreamAdapter(Buffer2 buffer) {
		kind = 0;
		target = buffer;
	}

	@Override
	public String toString() {
		switch (kind)
		{
			case 0:
				// For a buffer target the result is the buffer's own string followed by
				// ".outputStream()".
				return (Buffer2) target + ".outputStream()";
			default:
				return super.toString();
		}
	}

	@Override
	public final void write(int value) throws IOException {
		switch (kind)
		{
			case 0:
				Buffer2 buffer = (Buffer2) target;
				buffer.writeByte( value );
				break;
			default:
				FileOutputStream stream = (FileOutputStream) target;
				stream.write( value );
		}
	}

	@Override
	public void write(byte[] bytes) throws IOException {
		switch (kind)
		{
			case 0:
				// OutputStream.write(byte[]) delegates to write(bytes, 0, bytes.length), which
				// reaches the kind-0 branch of the three-argument write and so buffer.write.
				super.write( bytes );
				break;
			default:
				// A null array fails here, with the parameter name "b", before the stream is
				// touched.
				Intrinsics.checkNotNullParameter( bytes, "b" );
				FileOutputStream stream = (FileOutputStream) target;
				stream.write( bytes );
		}
	}

	@Override
	public final void write(byte[] bytes, int offset, int length) throws IOException {
		switch (kind)
		{
			case 0:
				// Each branch names the null parameter differently ("data" for the buffer, "bytes"
				// for the file), so the error message shows which sink was the target.
				Intrinsics.checkNotNullParameter( bytes, "data" );
				Buffer2 buffer = (Buffer2) target;
				buffer.write( bytes, offset, length );
				break;
			default:
				Intrinsics.checkNotNullParameter( bytes, "bytes" );
				FileOutputStream stream = (FileOutputStream) target;
				stream.write( bytes, offset, length );
		}
	}
}
