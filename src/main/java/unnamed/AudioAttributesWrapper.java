/*
 * Wraps an AudioAttributes holder and delegates equality, hashing and text to it. On API 26 and
 * later it picks the Api26 holder. toLegacyStreamType maps flag bits and a usage value to a
 * stream-type number, checking the flags before the usage.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;
import android.util.SparseIntArray;

public final class AudioAttributesWrapper {
    public static final int DEFAULT_FLAGS = 0;
    public final AudioAttributesHolder impl;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(5, 1);
        sparseIntArray.put(6, 2);
        sparseIntArray.put(7, 2);
        sparseIntArray.put(8, 1);
        sparseIntArray.put(9, 1);
        sparseIntArray.put(10, 1);
    }

    public AudioAttributesWrapper(AudioAttributesHolder audioAttributesHolder) {
        this.impl = audioAttributesHolder;
    }

    /**
     * Flag bit 1 wins over bit 4, and both win over usage; e.g. flags 5 give 7, flags 4 with usage
     * 2 give 6, flags 0 with usage 2 give 0, and an unlisted usage such as 1 or 12 falls to 3.
     */
    public static int toLegacyStreamType(int flags, int usage) {
        if ((flags & 1) == 1) {
            return 7;
        }
        if ((flags & 4) == 4) {
            return 6;
        }
        switch (usage) {
            case 2:
                return 0;
            case 3:
                return 8;
            case 4:
                return 4;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
                return 5;
            case 6:
                return 2;
            case 11:
                return 10;
            case 13:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * The SDK check runs once, at wrap time; both branches yield the same wrapper type, so callers
     * compare wrappers the same way on any version.
     */
    public static AudioAttributesWrapper wrap(AudioAttributes audioAttributes) {
        return Build.VERSION.SDK_INT >= 26
                ? new AudioAttributesWrapper(new AudioAttributesHolderApi26(audioAttributes))
                : new AudioAttributesWrapper(new AudioAttributesHolder(audioAttributes));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributesWrapper)) return false;
        AudioAttributesWrapper that = (AudioAttributesWrapper) obj;
        AudioAttributesHolder audioAttributesHolder = this.impl;
        // A wrapper with a null holder equals only another wrapper whose holder is also null.
        if (audioAttributesHolder == null) {
            return that.impl == null;
        }
        return audioAttributesHolder.equals(that.impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
