/*
 * Compose content for SignInFragment. Each invocation either skips its group or draws
 * SignInFragmentScreen, which reads the fragment's sign-in view model and its Google and Facebook
 * login managers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import com.mirarel.nextory.login.signin.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SignInFragment's compose content (kind 4: its sign-in screen). */
public final class SignInFragmentContent implements Function2 {
    public final int kind;
    public final SignInFragment fragment;
    public final ComposeView view;

    public SignInFragmentContent(int kind, SignInFragment fragment, ComposeView view) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When the low two change bits equal 2 and the composer is skipping, the inputs are
        // unchanged and the whole group is skipped. Otherwise the screen is composed with change
        // flags of 0.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SignInFragmentPartsKt.SignInFragmentScreen(this.fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
