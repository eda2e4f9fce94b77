/*
 * Declares a codec for one type: it reports that type, writes a value, and reads a value back from
 * a file.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
   Class getType();

   void write(Object value) throws IOException;

   Object read(File file) throws FileNotFoundException;
}
