/*
 * Bundles several unrelated helpers in one class. The constructor used sets kind and decides what
 * the shared buffer, position and state fields hold. Each method casts those fields to its own
 * role's types, so it works only on an instance built for that role. Kind 7 keeps a 20-slot ring
 * of timestamps and values, and kind 8 a synchronized map of tagged lifecycle callbacks. Kind 3
 * keeps FLAC stream info for frame sync and seek search, kind 5 a session reply target, kind 6 a
 * parsed status line and kind 0 an ImageView. Other int kinds keep a linked list of 4-item chunks.
 */
package unnamed;

import android.content.res.TypedArray;
import androidx.appcompat.widget.TintTypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.gms.internal.common.zzg;

import java.util.Collections;

import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

public final class HolderHelper implements FutureResultCallback, TimestampSearcher {

    public final int kind;
    /**
     * Its meaning depends on the role: the newest ring slot (7), a created flag of 0 or 1 (8), the
     * next free slot in the tail chunk (list), the frame start marker (3), a sequence number (5)
     * or the status code (6).
     */
    public int position;
    public final Object buffer;
    public Object state;

    /**
     * parseStatusLine builds kind 6 through this constructor, with the protocol in buffer, the
     * status code in position and the reason text in state.
     */
    public HolderHelper(Object buffer, int position, int kind, String state) {
        this.kind = kind;
        this.buffer = buffer;
        this.position = position;
        this.state = state;
    }

    /**
     * Position advances before the write, so it always names the newest slot. From 19 the next
     * sample wraps to 0, and the very first sample lands in slot 1, leaving slot 0 at
     * Long.MIN_VALUE.
     */
    public final void addSample(long timestamp, float value) {
        int index = (this.position + 1) % 20;
        this.position = index;
        ((long[]) this.buffer)[index] = timestamp;
        ((float[]) this.state)[index] = value;
    }

    /**
     * Setting position to 1 marks the host as created, which makes addLifecycleCallback post a
     * catch-up dispatch for callbacks registered later. Each callback gets the sub-bundle saved
     * under its tag, or null when the bundle is null.
     */
    public final void dispatchCreate(Bundle bundle) {
        this.position = 1;
        this.state = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.buffer).entrySet()) {
            ((FragmentLifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * Each callback writes into its own fresh bundle, which is nested in the outer one under the
     * callback's tag, the same key dispatchCreate reads back. A null bundle saves nothing.
     */
    public final void dispatchSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.buffer).entrySet()) {
                Bundle callbackBundle = new Bundle();
                ((FragmentLifecycleCallback) entry.getValue()).onSaveInstanceState(callbackBundle);
                bundle.putBundle((String) entry.getKey(), callbackBundle);
            }
        }
    }
    @Override
    public final void onFailure(Throwable th) {
    }
    /**
     * The result must be a List. It is wrapped, together with the controller from buffer and the
     * sequence from position, into a ControllerResultTask and posted to the session's handler.
     */
    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        androidx.media3.session.k session = ((androidx.media3.session.l) this.state).g;
        Handler handler = session.l_2;
        RemoteControllerInfo controller = (RemoteControllerInfo) this.buffer;
        int sequence = this.position;
        ControllerResultTask task = new ControllerResultTask(sequence, 1, this, list, controller);
        BuildInfo.postOrRun(handler, new DispatchRunnable2(session, controller, task, 20));
    }
    /**
     * Returns 0 when fewer than two recent samples qualify, a plain slope when exactly two do, and
     * an energy-based estimate otherwise; each non-zero result is multiplied by 1000.
     */
    public final float estimateVelocity() {
        int index = this.position;
        long[] timestamps = (long[]) this.buffer;
        if (index == 0 && timestamps[index] == Long.MIN_VALUE) {
            return 0.0f;
        }
        long newestTime = timestamps[index];
        int sampleCount = 0;
        long previousTime = newestTime;
        // Walks back from the newest sample. It stops at an unwritten slot, at a sample more than
        // 100 units older than the newest, at a gap over 40 to its newer neighbour, or after 20
        // samples. Times 1000, 1010 and 1020 in slots 1 to 3 count as 3, stopping at the empty
        // slot 0.
        while (true) {
            long sampleTime = timestamps[index];
            if (sampleTime == Long.MIN_VALUE) {
                break;
            }
            float gap = Math.abs(sampleTime - previousTime);
            if (newestTime - sampleTime > 100.0f || gap > 40.0f) {
                break;
            }
            if (index == 0) {
                index = 20;
            }
            index--;
            if (++sampleCount >= 20) {
                break;
            }
            previousTime = sampleTime;
        }
        if (sampleCount < 2) {
            return 0.0f;
        }
        float[] values = (float[]) this.state;
        if (sampleCount == 2) {
            int newest = this.position;
            int previous = newest == 0 ? 19 : newest - 1;
            float timeDelta = timestamps[newest] - timestamps[previous];
            if (timeDelta == 0.0f) {
                return 0.0f;
            }
            // Values 0 and 5 ten units apart give (5 / 10) * 1000 = 500.
            return ((values[newest] - values[previous]) / timeDelta) * 1000.0f;
        }
        int newest = this.position;
        // Start is the oldest counted slot and end is one past the newest; adding 21 keeps the
        // operand positive before the modulo. Newest 3 with count 3 gives start 1 and end 4.
        int start = (newest - sampleCount + 21) % 20;
        int end = (newest + 21) % 20;
        long lastTime = timestamps[start];
        float lastValue = values[start];
        int first = start + 1;
        float work = 0.0f;
        // Impulse estimate: accumulates kinetic energy over the ring buffer samples.
        for (int i = first % 20; i != end; i++, i %= 20) {
            long time = timestamps[i];
            float timeDelta = time - lastTime;
            // Samples that share a timestamp are skipped without updating lastValue or lastTime.
            if (timeDelta != 0.0f) {
                float value = values[i];
                double sign = Math.signum(work);
                float previousVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * sign);
                float velocity = (value - lastValue) / timeDelta;
                // The velocity implied so far is sqrt(2|work|) with work's sign, and each segment
                // adds |v| times the change from it; the first segment's share is halved.
                work = Math.abs(velocity) * (velocity - previousVelocity) + work;
                if (i == first % 20) {
                    work *= 0.5f;
                }
                lastValue = value;
                lastTime = time;
            }
        }
        double sign = Math.signum(work);
        return (float) (Math.sqrt(Math.abs(work) * 2.0f) * sign) * 1000.0f;
    }

    /**
     * Scans forward one byte at a time for a 16-bit big-endian word equal to the marker in
     * position, and checks each hit with FlacFrameChecker, which fills the SampleNumberResult in
     * state. On a valid frame it returns that sample number. Once the peek position is within 6
     * bytes of the end, it moves the peek position to the end and returns the stream's total
     * sample count.
     */
    public final long findSyncPosition(ExtractorInput2 input) {
        long streamLength;
        SampleNumberResult sampleNumber;
        FlacStreamInfo streamInfo;
        while (true) {
            long peekPosition = input.getPeekPosition();
            streamLength = input.streamLength;
            sampleNumber = (SampleNumberResult) this.state;
            streamInfo = (FlacStreamInfo) this.buffer;
            if (peekPosition >= streamLength - 6) {
                break;
            }
            long frameStart = input.getPeekPosition();
            byte[] header = new byte[2];
            input.peekFully(header, 0, 2, false);
            // Bytes 0x12 and 0x34 combine to 0x1234.
            int marker = ((header[0] & 255) << 8) | (header[1] & 255);
            int expectedMarker = this.position;
            boolean found;
            if (marker == expectedMarker) {
                ByteReader reader = new ByteReader(16);
                System.arraycopy(header, 0, reader.data, 0, 2);
                byte[] data = reader.data;
                int read;
                int count;
                // A peek may return fewer bytes than asked, so it repeats until 14 extra bytes are
                // read or the input reports its end with -1.
                for (read = 0; read < 14; read += count) {
                    count = input.peek(data, 2 + read, 14 - read);
                    if (count == -1) {
                        break;
                    }
                }
                reader.setLimit(read);
                // Both branches rewind the peek position to frameStart. A miss therefore moves on
                // by exactly one byte below, and a hit leaves the peek position at the frame
                // start.
                input.peekBufferPosition = 0;
                input.advancePeekPosition((int) (frameStart - input.position), false);
                found = FlacFrameChecker.checkFrameHeader(reader, streamInfo, expectedMarker, sampleNumber);
            } else {
                input.peekBufferPosition = 0;
                input.advancePeekPosition((int) (frameStart - input.position), false);
                found = false;
            }
            if (found) {
                break;
            }
            input.advancePeekPosition(1, false);
        }
        if (input.getPeekPosition() >= streamLength - 6) {
            input.advancePeekPosition((int) (streamLength - input.getPeekPosition()), false);
            return streamInfo.totalSamples;
        }
        return sampleNumber.sampleNumber;
    }

    /**
     * Walks the chunks from the head in buffer, each holding up to 4 items with the next chunk in
     * slot 4, and stops at the first item the predicate accepts.
     */
    public final void forEachMatching(CoalescingObserver predicate) {
        Object[] chunk = (Object[]) this.buffer;
        while (chunk != null) {
            for (int i = 0; i < 4; i++) {
                Object item = chunk[i];
                if (item == null) {
                    break;
                }
                if (predicate.test(item)) {
                    return;
                }
            }
            chunk = (Object[]) chunk[4];
        }
    }

    /**
     * Reads the ImageView's styled attributes and loads index 1 as the image when the view has no
     * drawable yet. It applies index 2 as the tint list and index 3 as the tint mode, and recycles
     * the attributes in finally even if a step throws.
     */
    public final void loadImageAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = (ImageView) this.buffer;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(imageView.getContext(), attributeSet, AttrIds.IMAGE_VIEW, i, 0);
        ViewAttributes.saveAttributeData(imageView, imageView.getContext(), AttrIds.IMAGE_VIEW, attributeSet, attributes.getWrappedTypeArray(), i);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = attributes.getWrappedTypeArray();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = AppNotificationsActions.getDrawable(imageView.getContext(), resourceId)) != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableFixes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Tinting is skipped while state is null, as it is right after the ImageView constructor.
     */
    public final void updateTint() {
        ImageView imageView = (ImageView) this.buffer;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
        if (drawable != null) {
            ImageTintInfo tintInfo = (ImageTintInfo) this.state;
            if (tintInfo != null) {
                DrawableTinter.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    /**
     * Appends to the tail chunk in state. When its 4 item slots are full, a new 5-slot chunk is
     * linked into slot 4 of the old one and becomes the tail, so the fifth item goes into index 0
     * of a second chunk and position becomes 1.
     */
    public void add(Object item) {
        int i = this.position;
        if (i == 4) {
            Object[] nextChunk = new Object[5];
            ((Object[]) this.state)[4] = nextChunk;
            this.state = nextChunk;
            i = 0;
        }
        Object current = this.state;
        ((Object[]) current)[i] = item;
        this.position = i + 1;
    }

    /**
     * A repeated tag throws IllegalArgumentException and leaves the map unchanged. Once
     * dispatchCreate has run, a new callback also gets a LifecycleDispatchRunnable posted to the
     * main looper.
     */
    public void addLifecycleCallback(String str, FragmentLifecycleCallback callback) {
        Map map = (Map) this.buffer;
        if (map.containsKey(str)) {
            // 59 is the combined length of the two fixed message parts, 27 and 32 characters.
            StringBuilder sb = new StringBuilder(str.length() + 59);
            String message = MiscUtils.appendThreeStrings(sb, "LifecycleCallback with tag ", str, " already added to this fragment.");
            throw new IllegalArgumentException(message);
        }
        map.put(str, callback);
        if (this.position > 0) {
            new zzg(Looper.getMainLooper()).post(new LifecycleDispatchRunnable(this, callback, str, 8));
        }
    }
    /**
     * Finds two consecutive frames, skipping at least max(6, minFrameSize) bytes between searches,
     * and compares their sample numbers with the target. With frames at samples 4096 and 8192, a
     * target of 3000 gives type -1 at the original position, 9000 gives type -2 at the second
     * frame's start, and 5000 gives type 0 at the first frame's start.
     */
    @Override
    public SeekSearchResult findSeekPoint(ExtractorInput2 extractorInput, long targetTimestamp) {
        long position = extractorInput.position;
        long findSyncPosition = findSyncPosition(extractorInput);
        long peekPosition = extractorInput.getPeekPosition();
        extractorInput.advancePeekPosition(Math.max(6, ((FlacStreamInfo) this.buffer).minFrameSize), false);
        long findSyncPosition2 = findSyncPosition(extractorInput);
        long nextPeekPosition = extractorInput.getPeekPosition();
        if (findSyncPosition > targetTimestamp || findSyncPosition2 <= targetTimestamp) {
            return findSyncPosition2 <= targetTimestamp ? new SeekSearchResult(findSyncPosition2, nextPeekPosition, -2) : new SeekSearchResult(findSyncPosition, position, -1);
        }
        return new SeekSearchResult(-9223372036854775807L, peekPosition, 0);
    }

    public HolderHelper(ImageView imageView) {
        this.kind = 0;
        this.position = 0;
        this.buffer = imageView;
    }
    @Override
    public void onStart() {
    }
    public HolderHelper(FlacStreamInfo streamInfo, int frameStartMarker) {
        this.kind = 3;
        this.state = new SampleNumberResult();
        this.buffer = streamInfo;
        this.position = frameStartMarker;
    }

    public HolderHelper(androidx.media3.session.l session, RemoteControllerInfo remoteControllerInfo, int sequence) {
        this.kind = 5;
        this.state = session;
        this.buffer = remoteControllerInfo;
        this.position = sequence;
    }

    /**
     * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", then a three-digit code and optionally a space
     * and reason text; anything else throws ProtocolException. "HTTP/1.1 404 Not Found" gives code
     * 404 and message "Not Found", while "ICY 200 OK" is read as HTTP/1.0 with the code at index
     * 4.
     */
    public static HolderHelper parseStatusLine(String str) throws ProtocolException {
        int code;
        Protocol2 protocol;
        int codeStart = 4;
        if (str.startsWith("HTTP/1.")) {
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            int charAt = str.charAt(7) - '0';
            if (charAt == 0) {
                protocol = Protocol2.HTTP_1_0;
            } else {
                if (charAt != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                protocol = Protocol2.HTTP_1_1;
            }
            codeStart = 9;
        } else {
            if (!str.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            protocol = Protocol2.HTTP_1_0;
        }
        if (str.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            code = Integer.parseInt(str.substring(codeStart, codeStart + 3));
            String message = "";
            // Text after the code must begin with a space; a line ending right after the code
            // keeps an empty message.
            if (str.length() > codeStart + 3) {
                if (str.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                message = str.substring(codeStart + 4);
            }
            return new HolderHelper(protocol, code, 6, message);
        } catch (NumberFormatException unused) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }
    public HolderHelper(RemoteConfig remoteConfig) {
        this.kind = 2;
        this.state = new PendingState();
        this.buffer = remoteConfig;
        this.position = 1;
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append(((Protocol2) this.buffer) == Protocol2.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                sb.append(' ');
                sb.append(this.position);
                String message = (String) this.state;
                if (message != null) {
                    sb.append(' ');
                    sb.append(message);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
    /**
     * Kind 7 marks every ring slot with Long.MIN_VALUE as unwritten, and kind 8 starts an empty
     * synchronized callback map with the created flag off. Any other kind starts a chunk list
     * whose single 5-slot chunk is both head (buffer) and tail (state), with position left at 0.
     */
    public HolderHelper(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                long[] timestamps = new long[20];
                this.buffer = timestamps;
                this.state = new float[20];
                this.position = 0;
                Arrays.fill(timestamps, Long.MIN_VALUE);
                return;
            case 8:
                this.buffer = Collections.synchronizedMap(new MultiMap());
                this.position = 0;
                return;
            default:
                Object[] chunk = new Object[5];
                this.buffer = chunk;
                this.state = chunk;
                return;
        }
    }
}
