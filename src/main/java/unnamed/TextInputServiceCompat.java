/*
 * Static entry points for starting input, stopping input and updating the focused rectangle on a
 * PlatformTextInputService. Each method body is empty, so a call leaves the service, the field
 * value and the callback untouched.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

public abstract class TextInputServiceCompat {
    public static void updateFocusedRect(PlatformTextInputService platformTextInputService, Rect rect) {
    }

    public static void stopInput(PlatformTextInputService platformTextInputService) {
    }

    public static void startInput(PlatformTextInputService platformTextInputService, TextFieldValue textFieldValue, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, UnaryCallback callback, Rect rect, Rect rect2) {
    }
}
