/*
 * Fluent JSON writer: name and value both return a writer, so calls chain.
 */
package unnamed;

import java.io.IOException;

public interface JsonStreamWriter {
    JsonStreamWriter name(String name) throws IOException;

    JsonStreamWriter value(boolean value) throws IOException;
}
