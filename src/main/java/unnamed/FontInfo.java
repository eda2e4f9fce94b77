/*
 * Value type for a font made of a name, an int displayName, a list of files and a path. Equality,
 * hashing and text all use these four fields.
 */
package unnamed;

import java.util.List;

public final class FontInfo {
    public final List files;
    /**
     * Holds an int, and equals compares it with ==.
     */
    public final int displayName;
    public final String name;
    public final String path;

    public FontInfo(String str, int i, List list, String str2) {
        this.name = str;
        this.displayName = i;
        this.files = list;
        this.path = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontInfo) {
                FontInfo fontInfo = (FontInfo) obj;
                // name, files and path are dereferenced without null checks, so all three must be
                // non-null for equals and hashCode to work.
                if (this.name.equals(fontInfo.name) && this.displayName == fontInfo.displayName && this.files.equals(fontInfo.files) && this.path.equals(fontInfo.path)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name hash is multiplied by 31, displayName is added, and the sum is multiplied by
        // 31. That value goes with 31 and files into HashHelper.addHash, and the path hash is
        // added to the result.
        return this.path.hashCode() + HashHelper.addHash(((this.name.hashCode() * 31) + this.displayName) * 31, 31, this.files);
    }

    public final String toString() {
        // The printed label is "Font", not the class name.
        StringBuilder sb = new StringBuilder("Font(name=");
        sb.append(this.name);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", path=");
        return sb.append(this.path).append(")").toString();
    }
}
