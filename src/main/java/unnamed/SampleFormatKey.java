/*
 * Immutable key of an id, two formats, a width and a height, with value equality and hashing over
 * all five. The constructor requires a non-empty id, non-null formats, and at least one of width
 * and height to be zero.
 */
package unnamed;

import android.text.TextUtils;

public final class SampleFormatKey {
    public final androidx.media3.common.b format1;
    public final androidx.media3.common.b format2;
    public final int height;
    public final String id;
    public final int width;

    public SampleFormatKey(String str, androidx.media3.common.b oldFormat, androidx.media3.common.b newFormat, int width, int height) {
        boolean valid;
        // valid is true when either value is zero, e.g. (0, 720) gives true and (1280, 720) gives
        // false.
        if (width == 0 || height == 0) {
            valid = true;
        } else {
            valid = false;
        }
        Checks.checkArgument(valid);
        if (TextUtils.isEmpty(str)) throw new IllegalArgumentException();
        this.id = str;
        // getClass dereferences the format, so a null format throws NullPointerException before it
        // is stored.
        oldFormat.getClass();
        this.format1 = oldFormat;
        newFormat.getClass();
        this.format2 = newFormat;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SampleFormatKey.class != obj.getClass()) {
            return false;
        }
        SampleFormatKey sampleFormatKey = (SampleFormatKey) obj;
        if (this.width == sampleFormatKey.width && this.height == sampleFormatKey.height && this.id.equals(sampleFormatKey.id)) {
            return this.format1.equals(sampleFormatKey.format1) && this.format2.equals(sampleFormatKey.format2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width and height are folded in first; e.g. width 0 and height 0 give (527·31)·31 =
        // 506447, which is mixed with the id before both format hashes are added.
        int hashMix = MiscUtils.hashMix((((527 + this.width) * 31) + this.height) * 31, 31, this.id);
        int hash = (this.format1.hashCode() + hashMix) * 31;
        return this.format2.hashCode() + hash;
    }
}
