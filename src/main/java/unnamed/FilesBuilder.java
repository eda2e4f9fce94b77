/*
 * Builds a FilesBundle from a required list of files and an optional label. The setter rejects a
 * null list at once. build collects the names of unset required properties and throws
 * IllegalStateException listing them.
 */
package unnamed;

import java.util.List;

public final class FilesBuilder extends AbstractRequest.Response2.Builder {
    public List files;
    public String label;

    public final FilesBundle build() {
        // Names of missing properties are appended here. With files unset, the message reads
        // "Missing required properties: files".
        String missing = "";
        if (this.files == null) {
            missing = missing + " files";
        }
        if (missing.isEmpty()) {
            return new FilesBundle(this.files, this.label);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    public final FilesBuilder setFiles(List list) {
        if (list == null) {
            throw new NullPointerException("Null files");
        }
        this.files = list;
        return this;
    }

    public final FilesBuilder setLabel(String str) {
        this.label = str;
        return this;
    }
}
