/*
 * State holder on OutputReader with input and output ByteReader buffers, a pending count, a read
 * index, and end and closed flags.
 */
package unnamed;

public final class BufferedStreamState extends OutputReader {
    public final ByteReader inputBuffer = new ByteReader(StreamDefaults.INITIAL);
    public final ByteReader outputBuffer = new ByteReader(4);
    public int pendingCount;
    public int readIndex;
    public boolean isEndReached;
    public boolean isClosed;

    public BufferedStreamState(OutputTarget output) {
        super(output);
    }
}
