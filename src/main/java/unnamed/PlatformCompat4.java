/*
 * Static one-line wrappers that call Android framework methods for HTML parsing, notification
 * builders, ICU decimal symbols and drag-and-drop permissions, passing arguments through
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.icu.text.DecimalFormatSymbols;
import android.text.Html;
import android.text.Spanned;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.compose.ui.text.Html_androidKt$TagHandler$1;

import java.util.Locale;

public abstract class PlatformCompat4 {

    public static Spanned fromHtml(String text) {
        return Html.fromHtml(text, 0);
    }

    public static Spanned fromHtmlWithTagHandler(String text,
                                                 Html_androidKt$TagHandler$1 tagHandler) {
        // No image getter is given, so the tag handler is the only extension to parsing, covering
        // tags that Html does not handle itself.
        return Html.fromHtml(text, 63, null, tagHandler);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // Passing null clears any remote input history set on the builder.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder,
                                                boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static DragAndDropPermissions requestDragPermissions(
            Activity activity, DragEvent dragEvent) {
        return activity.requestDragAndDropPermissions(dragEvent);
    }
}
