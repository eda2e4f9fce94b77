/*
 * An immutable value key made of two ints and four strings, for use in hash maps and sets. equals
 * and hashCode read the same six fields, so equal keys always hash alike. Any of the strings may
 * be null, and two nulls count as equal.
 */
package unnamed;

import android.text.TextUtils;

public final class ItemKey {
    public final String authorKey;
    public final int majorId;
    public final int minorId;
    public final String formatKey;
    public final String languageKey;
    public final String titleKey;

    public ItemKey(int majorId, int minorId, String titleKey, String authorKey, String languageKey, String formatKey) {
        this.majorId = majorId;
        this.minorId = minorId;
        this.titleKey = titleKey;
        this.authorKey = authorKey;
        this.languageKey = languageKey;
        this.formatKey = formatKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemKey other = (ItemKey) o;
        if (this.majorId != other.majorId || this.minorId != other.minorId) return false;
        if (!TextUtils.equals(this.titleKey, other.titleKey)) return false;
        if (!TextUtils.equals(this.authorKey, other.authorKey)) return false;
        if (!TextUtils.equals(this.languageKey, other.languageKey)) return false;
        if (!TextUtils.equals(this.formatKey, other.formatKey)) return false;
        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counts a null string as 0 and lets
     * int arithmetic wrap on overflow. For majorId 1, minorId 2 and all strings null, the steps
     * give 33, then 1023, 31713, 983103 and finally 30476193.
     */
    @Override
    public final int hashCode() {
        int major = this.majorId;
        int hash = major * 31 + this.minorId;
        String title = this.titleKey;
        int hash1 = hash * 31 + ((title != null) ? title.hashCode() : 0);
        String author = this.authorKey;
        int hash2 = hash1 * 31 + ((author != null) ? author.hashCode() : 0);
        String language = this.languageKey;
        int hash3 = hash2 * 31 + ((language != null) ? language.hashCode() : 0);
        String format = this.formatKey;
        int hash4 = hash3 * 31 + ((format != null) ? format.hashCode() : 0);
        return hash4;
    }
}
