/*
 * Formats player durations as signed clock strings and playback speeds as one-decimal multipliers.
 * The duration method is static and does not use the stored context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Arrays;

public final class DurationFormatter {
    public final Context context;

    public DurationFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static String formatSignedDuration(long currentPositionMs, long totalDurationMs) {
        // The difference is negative while the position is before the total.
        long remainingMs = currentPositionMs - totalDurationMs;
        TimeUnitsValues split = DurationUtils.formatDuration(remainingMs);
        int hours = split.hours;
        int seconds = split.seconds;

        int minutes = split.minutes;
        // The sign and the hour field are chosen independently. A positive difference prints "+",
        // and zero or a negative one prints "-". Hours appear only when they are above zero. For
        // example, a negative difference that splits into 0 hours, 1 minute and 0 seconds gives
        // "-01:00".
        return remainingMs <= 0 || hours <= 0 ?
                remainingMs > 0 || hours <= 0 ?
                        remainingMs <= 0 || hours > 0 ?
                                String.format("-%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2))
                                :
                                String.format("+%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2))
                        :
                        String.format("-%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3))
                :
                String.format("+%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
    }

    /** A playback speed as the player shows it, e.g. "1.5x". */
    public String formatPlaybackSpeed(float speed) {
        // String.format without a locale uses the default format locale, so the decimal separator
        // may differ between devices.
        return String.format("%.1fx", speed);
    }
}
