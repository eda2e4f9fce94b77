/*
 * Wraps the profile picker's composable as a Compose content lambda that takes the composer and
 * the changed flags, and renders the fragment's picker unless the group can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SelectProfileFragment's compose content (kind 1: the profile picker). */
public final class SelectProfileContent implements Function2 {
    public final Fragment fragment;
    public final int kind;

    public SelectProfileContent(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // previous output is kept rather than recomposed.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectProfileFragmentContentKt.SelectProfileFragmentContent(this.fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
