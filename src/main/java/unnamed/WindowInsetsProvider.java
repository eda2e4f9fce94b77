/*
 * A singleton lambda that, when invoked during composition, returns Material 3's default
 * bottom-sheet window insets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The bottom sheet's window insets, as a composable lambda (ModalBottomSheet's contentWindowInsets). */
public final class WindowInsetsProvider implements Function2<Composer, Integer, WindowInsets> {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final WindowInsetsProvider INSTANCE = new WindowInsetsProvider();

    @Override
    public WindowInsets invoke(Composer composer, Integer changed) {
        // The incoming changed argument is not forwarded to the callee.
        return BottomSheetDefaults.INSTANCE.getWindowInsets(composer, 6);
    }
}
