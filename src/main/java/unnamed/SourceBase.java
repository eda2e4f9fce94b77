package unnamed;

/** Common base of the event-bus sources (ChannelSource, ByteBufferWrapper). */
public abstract class SourceBase {}
