/*
 * Single-method callback interface whose implementations are handed a File.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
