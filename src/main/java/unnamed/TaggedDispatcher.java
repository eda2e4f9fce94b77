/*
 * Implements many unrelated callback interfaces in one class, with a kind number that selects
 * behaviour only where a method is shared. Its members map status codes to and from one or two
 * ASCII digits, turn a failed Task into an IOException, open files as ParcelFileDescriptors,
 * create and close a one-thread scheduled executor, update card shadow padding, and turn path
 * strings into normalized references. Shared instances for kinds 1 to 4 are kept as constants.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaggedDispatcher implements TaggedHandler, Continuation, MessageParser4, TaggedProvider, FileCodec, Consumer2, ValueHolder, ObjectSerializer, MetadataCallback {
    /**
     * Read only by toString and setValue; in setValue, kind 9 closes a file descriptor and any
     * other kind shuts down an executor.
     */
    public final int kind;

    public TaggedDispatcher(final int n) {
        this.kind = n;
    }

    @Override
    public void accept(final Object o) {
    }

    // Parses a one- or two-digit decimal status code.
    @Override
    public Object deserialize(final byte[] array) {
        // The single byte '0' is the common success case and maps straight to OK.
        if (array.length == 1 && array[0] == 48) {
            return Status2.OK;
        }
        int tens = 0;
        int index = 0;
        parse: {
            // With two bytes, the first must be an ASCII digit and supplies the tens; for "14"
            // this gives tens 10, then index 1 reads '4' for code 14.
            if (array.length != 1) {
                if (array.length != 2) {
                    break parse;
                }
                final byte b = array[0];
                if (b < 48 || b > 57) {
                    break parse;
                }
                tens = (b - 48) * 10;
                index = 1;
            }
            final byte b2 = array[index];
            if (b2 >= 48 && b2 <= 57) {
                final int code = b2 - 48 + tens;
                final List statuses = Status2.STATUSES;
                // Codes past the end of STATUSES, non-digit bytes, empty input and input longer
                // than two bytes all fall through to UNKNOWN, which keeps the raw text in its
                // description.
                if (code < statuses.size()) {
                    return statuses.get(code);
                }
            }
        }
        final String s = "Unknown code ".concat(new String(array, CharsetConstants.DEFAULT_CHARSET));
        return Status2.UNKNOWN.withDescription(s);
    }

    public Object failInvoke(final Class clazz, final Object o, final Method method, final Object[] array) throws Throwable {
        throw new AssertionError();
    }

    @Override
    public void onMetadata(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    @Override
    public int parseField(final ByteSource byteSource, final int n, final Object o, final int n2) throws IOException {
        // The target must be an OutputStream; n bytes are copied into it, and the return value is
        // always 0.
        byteSource.writeTo((OutputStream)o, n);
        return 0;
    }

    public String parameterName(final Method method, final int n) {
        // Numbering is one-based, so index 0 gives "parameter #1".
        return "parameter #" + (n + 1);
    }

    public boolean allowsDefaultMethod(final Method method) {
        return false;
    }

    @Override
    public Object then(final Task task) throws IOException {
        // A successful task passes its result through. A failure is logged only when debug logging
        // is on for the "Rpc" tag, then rethrown as an IOException with the original exception as
        // cause.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public String toString() {
        // Only kinds 10 and 12 have names; any other kind uses Object's default text.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 10: {
                return "EmptyConsumer";
            }
            case 12: {
                return "internal:health-check-consumer-listener";
            }
        }
    }

    public void updateCardPadding(final ConnectivityService connectivityService, final float n) {
        final RoundRectDrawable background = (RoundRectDrawable)connectivityService.cardBackground;
        final CardView cardView = (CardView)connectivityService.cardView;
        final boolean useCompatPadding = cardView.getUseCompatPadding();
        final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is changed only when the padding or one of the two card flags differs,
        // which avoids recomputing bounds and redrawing without need.
        if (n != background.padding || background.usesCompatPadding != useCompatPadding || background.preventsCornerOverlap != preventCornerOverlap) {
            background.padding = n;
            background.usesCompatPadding = useCompatPadding;
            background.preventsCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, no shadow inset is reserved.
        if (!cardView.getUseCompatPadding()) {
            connectivityService.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // Read back after the update above, so the insets use the current padding and radius.
        // Fractional insets round up, for example 3.2 becomes 4.
        final RoundRectDrawable current = (RoundRectDrawable)connectivityService.cardBackground;
        final float padding = current.padding;
        final float radius = current.radius;
        final int horizontal = (int)Math.ceil(RoundRectShadow.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        final int vertical = (int)Math.ceil(RoundRectShadow.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        connectivityService.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    public List emptyList() {
        return Collections.emptyList();
    }

    public List wrapInSingletonList(final ExecutorAdapter2 executorAdapter2) {
        return Collections.singletonList(new AdapterWrapper(executorAdapter2));
    }

    public long currentNanos() {
        // Built from the millisecond wall clock, so the resolution is milliseconds: 1500 ms gives
        // 1,500,000,000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public Object getValue() {
        final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, ThreadFactoryUtil.named("grpc-timer-%d"));
        try {
            // Called through reflection so that cancelled tasks are removed from the queue where
            // the method exists. If it is missing the default policy stays, other checked failures
            // are wrapped, and runtime failures propagate. The returned wrapper hides the pool's
            // configuration methods.
            executor.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(executor, Boolean.TRUE);
        }
        catch (final NoSuchMethodException ex) {
            // Method not available; keep the default policy.
        }
        catch (final RuntimeException ex) {
            throw ex;
        }
        catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    @Override
    public byte[] serialize(final Object o) {
        // Inverse of deserialize: returns the code's ASCII digits.
        return ((Status2)o).code.asciiValue;
    }

    @Override
    public void setValue(final Object o) {
        try {
            // A failure from close is rethrown unchecked through sneakyThrow, because the
            // interface method declares no checked exceptions.
            switch (this.kind) {
                case 9: {
                    ((ParcelFileDescriptor)o).close();
                    return;
                }
                default: {
                    ((ScheduledExecutorService)o).shutdown();
                    return;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object read(final File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Class getType() {
        return ParcelFileDescriptor.class;
    }

    public static FileReference fromFile(final File file) {
        return fromPathString(file.toString(), false);
    }

    public static FileReference fromNioPath(final Path path) {
        return fromPathString(path.toString(), false);
    }

    /**
     * Writes the path text into a buffer and normalizes it. The two converters above pass false
     * for the flag.
     */
    public static FileReference fromPathString(final String s, final boolean b) {
        final Buffer2 buffer = new Buffer2();
        buffer.writeString(s);
        return PathNormalizer.normalize(buffer, b);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final TaggedDispatcher FOURTH_TAG = new TaggedDispatcher(4);
    public static final TaggedDispatcher SECOND_TAG = new TaggedDispatcher(2);
    public static final TaggedDispatcher SINGLE_THREAD_EXECUTOR_TAG = new TaggedDispatcher(1);
    public static final TaggedDispatcher THIRD_TAG = new TaggedDispatcher(3);
}
