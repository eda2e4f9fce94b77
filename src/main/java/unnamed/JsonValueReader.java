/*
 * Reads one value from an Android JsonReader and passes IO failures on to the caller.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {

    Object read(JsonReader jsonReader) throws IOException;
}
