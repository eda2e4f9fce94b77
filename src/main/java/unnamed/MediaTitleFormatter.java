/*
 * Formats a localized time-left label for an audio format. The remaining seconds are the duration
 * scaled by one minus the reading progress; they are split into whole hours and rounded-up minutes
 * and placed into the time-left string resource. When withAuthor is set and the author list is not
 * empty, " ∙ " and the comma-joined author names are appended. equals, hashCode and toString cover
 * only context and withAuthor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.mirarel.nextory.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class MediaTitleFormatter extends DateConverter {
    public final Context context;
    public final boolean withAuthor;

    /**
     * This constructor leaves withAuthor false, so no author suffix is added.
     */
    public MediaTitleFormatter(Context context) {
        this.context = context;
        this.withAuthor = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaTitleFormatter) && Intrinsics.areEqual(this.context, ((MediaTitleFormatter) obj).context) && this.withAuthor == ((MediaTitleFormatter) obj).withAuthor;
        }
        return true;
    }

    @Override
    public final String format(BookSettings formatWithProduct) {
        Double value;
        Intrinsics.checkNotNullParameter(formatWithProduct, "formatWithProduct");
        Item2 product = formatWithProduct.getFormat();
        FormatProgress progress = product.getReadingProgress();
        // A missing progress object or a null value counts as 0.0, so the whole duration remains.
        if (progress == null || (value = progress.value) == null) {
            value = null;
        }
        double progressValue = value != null ? value.doubleValue() : 0.0d;
        String joinToString = CollectionsKt.joinToString(formatWithProduct.getProduct().authors, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ComposeLambdaDispatcher(14));
        // The format must be an AudioFormat or this cast throws; casting to long truncates the
        // result to whole seconds.
        long remaining = (long) (((AudioFormat) product).getDuration() * (1.0d - progressValue));
        boolean withAuthor = this.withAuthor;
        String suffix = "";
        if (withAuthor && joinToString.length() > 0) {
            suffix = " ∙ ".concat(joinToString);
        }
        ArrayList<String> parts = new ArrayList<>();
        long hours = TimeUnit.SECONDS.toHours(remaining);
        Context context = this.context;
        if (hours > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(hours);
            sb.append(" ");
            sb.append(context.getString(R.string.global_hour_hrs));
            parts.add(sb.toString());
        }
        long seconds = remaining;
        // Minutes are what is left after the whole hours, rounded up: 4000 s gives 1 hour and
        // ceil(400 / 60) = 7 minutes, and 30 s gives ceil(0.5) = 1 minute.
        long minutes = (long) Math.ceil((seconds - TimeUnit.HOURS.toSeconds(hours)) / 60.0d);
        // Nine seconds or less remaining, or no minutes beyond the whole hours, is shown as "0"
        // followed by the seconds unit instead of minutes.
        if (minutes > 0 && seconds > 9) {
            parts.add(minutes + " " + context.getString(R.string.global_minute_min));
        } else {
            parts.add("0 " + context.getString(R.string.global_second_sec));
        }
        String string = context.getString(R.string.car_thing_player_time_left_microcopy, String.join(" ", parts));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string.concat(suffix);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.withAuthor) + (this.context.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Duration(context=");
        sb.append(this.context);
        sb.append(", withAuthor=");
        return ComposeHelpers.appendBooleanAndString(sb, this.withAuthor, ")");
    }

    public MediaTitleFormatter(Context context, boolean withAuthor) {
        this.context = context;
        this.withAuthor = withAuthor;
    }
}
