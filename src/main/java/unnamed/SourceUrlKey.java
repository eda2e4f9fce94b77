/*
 * Labelled track identified by label, tag and url, with value equality over all three and a text
 * form that shows only label and url.
 */
package unnamed;

import java.util.Objects;
import java.util.Objects;

public final class SourceUrlKey extends LabeledTrack {
    public final String tag;
    public final String url;

    public SourceUrlKey(String label, String tag, String url) {
        super(label);

        this.tag = tag;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of another LabeledTrack type never equals
        // this one.
        if (obj == null || SourceUrlKey.class != obj.getClass()) {
            return false;
        }

        SourceUrlKey other = (SourceUrlKey)obj;
        return label.equals(other.label)
                && Objects.equals(tag, other.tag)
                && Objects.equals(url, other.url);
    }

    @Override
    public final int hashCode() {
        // A null tag or url counts as 0; e.g. with tag null and url "u" the result is (hashMix
        // result + 0) * 31 + "u".hashCode().
        int result = MiscUtils.hashMix(527, 31, label);
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return label + ": url=" + url;
    }
}
