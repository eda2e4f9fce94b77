package unnamed;

/**
 * Parses a message from a coded input stream with an extension registry and returns it as Object.
 */
public interface MessageParser2 {

    Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite2 extensionRegistryLite);

}
