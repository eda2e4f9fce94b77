/*
 * Puts several unrelated single-method interfaces in one class, with the int kind choosing the
 * behavior of apply and parse. No other method reads kind. For parse, kind 9 reads a report file
 * (a filename plus Base64 contents), kind 8 reads a build-id mapping, and any other kind reads a
 * rollout assignment with a nested variant object. For apply, kind 6 yields an extractor's class
 * name, kind 11 yields a segment start time with one sentinel mapped to zero, and any other kind
 * converts a ValueHolder's value. KIND_ZERO and KIND_ONE are shared instances created at class
 * load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.room.support.AutoCloser;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;

import java.io.IOException;

public final class MultiTypeAdapter implements DefaultMediaNotificationProvider.NotificationIdProvider, AutoCloser.Watch, Mapper, KeyProvider, JsonObjectParser, ListenerEvent, IterationFinishedEvent {
    public static final MultiTypeAdapter KIND_ZERO;
    public static final MultiTypeAdapter KIND_ONE;
    /**
     * Fixed at construction. A value with no matching case in apply or parse takes that method's
     * default branch.
     */
    public final int kind;

    static {
        KIND_ZERO = new MultiTypeAdapter(0);
        KIND_ONE = new MultiTypeAdapter(1);
    }

    public MultiTypeAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * The location argument is not stored; kind is always 2, which reaches the default branch of
     * both apply and parse.
     */
    public MultiTypeAdapter(final Location location) {
        this.kind = 2;
    }

    /**
     * Takes the input length first and the byte array second. A ParserException is wrapped with
     * both sizes, so a 1024-byte array with length 512 reports "(data.length = 1024, input length
     * = 512)"; an IOException is wrapped without a message.
     */
    public static Bitmap decodeBitmap(final int length, final byte[] array) throws ImageDecoderException {
        try {
            return CoroutineHelpers.decodeBitmap(array, length, -1);
        } catch (final ParserException cause) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + array.length + ", input length = " + length + ")", cause);
        } catch (final IOException cause2) {
            throw new ImageDecoderException(cause2);
        }
    }

    @Override
    public final int getNotificationId(final MediaSession mediaLibrarySession) {
        final int flags = AudioPlaybackService.DEFAULT_FLAGS;
        // A null session throws NullPointerException; otherwise the session does not affect the
        // returned id.
        Intrinsics.checkNotNullParameter(mediaLibrarySession, "<unused var>");
        return 45881;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return ReactiveUtils.convert(((ValueHolder) o).value);
            }
            case 6: {
                return ((Extractor) o).getUnderlyingImplementation().getClass().getSimpleName();
            }
            case 11: {
                final long startTimeUs = ((SegmentTimeline) o).startTimeUs;
                long n;
                // This constant equals Long.MIN_VALUE + 1 and is mapped to 0. Every other start
                // time, negative ones included, is returned unchanged.
                if (startTimeUs == -9223372036854775807L) {
                    n = 0L;
                } else {
                    n = startTimeUs;
                }
                // Boxed to Long, since apply returns Object.
                return n;
            }
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            default: {
                final DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
                final RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder(0);
                // The reader must be positioned at an object start; beginObject throws
                // IllegalStateException otherwise.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    // getClass serves as a null check on the key before it is matched.
                    nextName.getClass();
                    // Keys may come in any order. Unknown keys are skipped whole via skipValue,
                    // and a repeated key calls its setter again.
                    switch (nextName) {
                        case "templateVersion": {
                            builder.setTemplateVersion(jsonReader.nextLong());
                            continue;
                        }
                        case "rolloutVariant": {
                            // The nested object is read by its own loop, which takes only
                            // variantId and rolloutId and skips anything else.
                            final RolloutVariantBuilder builder2 = new RolloutVariantBuilder(0);
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                final String nextName2 = jsonReader.nextName();
                                nextName2.getClass();
                                if (nextName2.equals("variantId")) {
                                    builder2.setVariantId(jsonReader.nextString());
                                }
                                else if (nextName2.equals("rolloutId")) {
                                    builder2.setRolloutId(jsonReader.nextString());
                                }
                                else {
                                    jsonReader.skipValue();
                                }
                            }
                            // Closes the nested object so the outer loop resumes at the next key
                            // of the assignment.
                            jsonReader.endObject();
                            builder.rolloutVariant = builder2.build();
                            continue;
                        }
                        case "parameterValue": {
                            builder.setParameterValue(jsonReader.nextString());
                            continue;
                        }
                        case "parameterKey": {
                            builder.setParameterKey(jsonReader.nextString());
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 9: {
                final DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
                final ReportFileBuilder builder3 = new ReportFileBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    if (nextName3.equals("filename")) {
                        final String filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        builder3.filename = filename;
                    }
                    else if (nextName3.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP; input that is not valid Base64 makes decode
                        // throw IllegalArgumentException.
                        final byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        builder3.contents = contents;
                    }
                    else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                final String filename = builder3.filename;
                // A ReportFile is returned only when both fields were read; otherwise execution
                // falls through to the error path below.
                if (filename != null) {
                    final byte[] contents = builder3.contents;
                    if (contents != null) {
                        return new ReportFile(filename, contents);
                    }
                }
                // Lists each missing field with a leading space. For example, an object holding
                // only "filename" yields " contents", which is passed with the "Missing required
                // properties:" prefix to an IllegalStateException.
                final StringBuilder missing = new StringBuilder();
                if (builder3.filename == null) {
                    missing.append(" filename");
                }
                if (builder3.contents == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException(StringConcat.prefixed(missing, "Missing required properties:"));
            }
            case 8: {
                final DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
                // Reads the three string fields libraryName, arch and buildId and skips any other
                // key; what build requires of them is left to the builder.
                final BuildIdMappingBuilder builder4 = new BuildIdMappingBuilder(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName4 = jsonReader.nextName();
                    nextName4.getClass();
                    if (nextName4.equals("libraryName")) {
                        builder4.setLibraryName(jsonReader.nextString());
                    }
                    else if (nextName4.equals("arch")) {
                        builder4.setArch(jsonReader.nextString());
                    }
                    else if (nextName4.equals("buildId")) {
                        builder4.setBuildId(jsonReader.nextString());
                    }
                    else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return builder4.build();
            }
        }
    }

    @Override
    public final String getKey(final RequestSource requestSource) {
        // An explicit key wins; otherwise the key is the string form of data, and a null data
        // throws NullPointerException.
        final String key = requestSource.key;
        if (key != null) {
            return key;
        }
        return requestSource.data.toString();
    }

    @Override
    public final long getMillis() {
        // Delegates directly to AutoCloser.a.
        return AutoCloser.a();
    }

    @Override
    public final void invoke(final Object o, final BitSet2 set) {
        final CardLoaderTarget target = (CardLoaderTarget) o;
    }

    @Override
    public final void invoke(final Object o) {
        final CardLoaderTarget target = (CardLoaderTarget) o;
        target.getClass();
    }
}
