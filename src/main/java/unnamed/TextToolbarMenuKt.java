/*
 * Helpers that show a text toolbar menu with optional callbacks. The two default-argument helpers
 * read a bit mask in which each set bit from 2 upward replaces the matching callback with null.
 * They throw UnsupportedOperationException when the trailing object is not null. The remaining
 * pair forwards five callbacks to the four-callback showMenu.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;
import kotlin.jvm.functions.Function0;

public abstract class TextToolbarMenuKt {
    public static void showMenuWithDefaults(TextToolbar textToolbar, Rect rect, Function0 onCopyRequested, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, int i, Object obj) {
        if (obj == null) {
            // Bit 2 clears the first callback, 4 the second, 8 the third and 16 the fourth. For
            // example, mask 6 shows the menu with only the third and fourth callbacks.
            textToolbar.showMenu(rect, (i & 2) == 0 ? onCopyRequested : null, (i & 4) == 0 ? resultSupplier : null, (i & 8) == 0 ? resultSupplier2 : null, (i & 16) == 0 ? resultSupplier3 : null);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
    }

    public static void showMenuWithAutofillDefaults(TextToolbar textToolbar, Rect rect, Function0 onCopyRequested, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, Function0 resultSupplier4, int i, Object obj) {
        if (obj == null) {
            // Adds bit 32 for the fifth callback and calls the five-callback showMenu overload.
            textToolbar.showMenu(rect, (i & 2) == 0 ? onCopyRequested : null, (i & 4) == 0 ? resultSupplier : null, (i & 8) == 0 ? resultSupplier2 : null, (i & 16) == 0 ? resultSupplier3 : null, (i & 32) == 0 ? resultSupplier4 : null);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
    }

    // The last callback is ignored; the menu is shown with the first four only.
    public static void showMenuIgnoringAutofill(TextToolbar textToolbar, Rect rect, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, Function0 resultSupplier4, Function0 resultSupplier5) {
        textToolbar.showMenu(rect, resultSupplier, resultSupplier2, resultSupplier3, resultSupplier4);
    }

    public static void callShowMenuIgnoringAutofill(TextToolbar textToolbar, Rect rect, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, Function0 resultSupplier4, Function0 resultSupplier5) {
        showMenuIgnoringAutofill(textToolbar, rect, resultSupplier, resultSupplier2, resultSupplier3, resultSupplier4, resultSupplier5);
    }
}
