/*
 * Holds a message string with a read position, markIndex and limit, plus a StringBuilder that
 * characters are appended to. The string constructor checks that the message fits ISO-8859-1 and
 * starts in FORCE_NONE mode. getVolumeProvider later swaps that mode for a lazily built
 * VolumeProvider and keeps the mode in coverMode, so ensureCapacity can still read it.
 * ensureCapacity replaces the cached BufferState when there is none or it is too small.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;

import java.nio.charset.StandardCharsets;

public final class MessageParser3 {
    public final String text;
    public Object cachedState;
    public int position;
    public int markIndex;
    public int limit;
    public final Object textBuffer;
    public Object volumeProvider;
    private CoverForceMode coverMode;

    public MessageParser3(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder decoded = new StringBuilder(bytes.length);
        for (byte aByte : bytes) {
            char c = (char) (aByte & 0xFF);
            // getBytes turns each character it cannot encode into '?', so a '?' where the source
            // holds something else means a character outside ISO-8859-1. For example, "a€" gives
            // 'a','?', index 1 holds '€', and the constructor throws.
            if (c == '?' && message.charAt(decoded.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            decoded.append(c);
        }
        this.text = decoded.toString();
        this.volumeProvider = CoverForceMode.FORCE_NONE;
        this.textBuffer = new StringBuilder(message.length());
        // markIndex starts at -1, while position and limit keep their default of 0.
        this.markIndex = -1;
    }

    public MessageParser3(CachedState cachedState, int position, int markIndex, int limit, String text, Handler textBuffer) {
        this.cachedState = cachedState;
        this.textBuffer = new StringBuilder(text.length());
        this.position = position;
        this.markIndex = markIndex;
        this.limit = limit;
        this.text = text;
    }

    public char currentChar() {
        return this.text.charAt(this.position);
    }

    public VolumeProvider getVolumeProvider() {
        if (!(this.volumeProvider instanceof VolumeProvider)) {
            this.coverMode = (CoverForceMode) this.volumeProvider;
            int sdkVersion = Build.VERSION.SDK_INT;
            // API 30 and above gets VolumeProviderApi30, which also receives the text; older
            // versions get VolumeProviderLegacy. Both receive this parser and the current
            // position, markIndex and limit.
            this.volumeProvider = sdkVersion >= 30 ? new VolumeProviderApi30(this, this.position, this.markIndex, this.limit, this.text) : new VolumeProviderLegacy(this, this.position, this.markIndex, this.limit);
        }

        return (VolumeProvider)this.volumeProvider;
    }

    public boolean hasMore() {
        // The last limit characters count as out of range. With a text length of 10 and a limit of
        // 2, positions 0 to 7 report more.
        return this.position < this.text.length() - this.limit;
    }

    public void ensureCapacity(int required) {
        BufferState current = (BufferState) cachedState;
        // The buffer only grows. A request at or below the current capacity keeps the existing
        // buffer.
        if (current == null || required > current.capacity) {
            // After getVolumeProvider has replaced the field, the mode is held in coverMode;
            // before that, the field itself holds it.
            CoverForceMode mode = volumeProvider instanceof VolumeProvider ? coverMode : (CoverForceMode) volumeProvider;
            this.cachedState = BufferState.allocate(required, mode);
        }
    }

    public void appendChar(char value) {
        StringBuilder builder = (StringBuilder) textBuffer;
        builder.append(value);
    }

}
