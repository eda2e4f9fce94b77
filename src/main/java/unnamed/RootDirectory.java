/*
 * Abstract base that holds a root directory. Subclasses choose the cache directory through
 * getCacheDirectory.
 */
package unnamed;

import java.io.File;

public abstract class RootDirectory {
   public final File root;

   public final File getRoot() {
      return this.root;
   }

   public RootDirectory(File root) {
      this.root = root;
   }

   public abstract File getCacheDirectory();
}
