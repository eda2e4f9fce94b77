/*
 * Builds LibraryListRepository instances for a fixed set of supported encodings. Every instance
 * created gets the factory's shared payload and buffer pool plus the name, encoding and config
 * given to create.
 */
package unnamed;

import java.util.Set;

public final class EncodingCodecFactory implements MarkerInterface6 {
    public final Set<ProtoEncoding> supportedEncodings;
    public final Payload config;
    public final BufferPool bufferPool;

    public EncodingCodecFactory(Set<ProtoEncoding> set, Payload context, BufferPool pool) {
        this.supportedEncodings = set;
        this.config = context;
        this.bufferPool = pool;
    }

    /**
     * Returns a new repository on each call, so two calls with equal arguments give distinct
     * objects sharing one buffer pool.
     */
    public final LibraryListRepository create(String name, ProtoEncoding protoEncoding, PayloadConfig config) {
        Set<ProtoEncoding> set = this.supportedEncodings;
        if (set.contains(protoEncoding)) {
            LibraryListRepository libraryListRepository = new LibraryListRepository(0);
            libraryListRepository.payload = this.config;
            libraryListRepository.name = name;
            libraryListRepository.encoding = protoEncoding;
            libraryListRepository.payloadConfig = config;
            libraryListRepository.bufferPool = this.bufferPool;
            return libraryListRepository;
        }
        // An unsupported encoding is rejected with an IllegalArgumentException whose message names
        // the encoding and the whole supported set.
        String format = String.format("%s" + " is not supported byt this factory. Supported encodings are: %s.", protoEncoding, set);
        throw new IllegalArgumentException(format);
    }
}
