package unnamed;

public interface DecodingStrategy {
    TypeDescriptor getConfig();

    Object load(SerialDecoder decoder);
}
