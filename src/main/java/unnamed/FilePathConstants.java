/*
 * Builds, at class load, a directory name and a String.format pattern joined with the file
 * separator; with "/" as separator, "base" and 7 give "base/decrypt/7".
 */
package unnamed;

import java.io.File;

public abstract class FilePathConstants {
    public static final String decryptDirectory;
    public static final String decryptPathPattern;

    static {
        String str = File.separator;
        decryptDirectory = "decrypt" + str;
        decryptPathPattern = "%1$s" + str + decryptDirectory + "%2$d";
    }
}
