/*
 * Performs one-time field injection into one of two activity types, chosen by the variant given to
 * the constructor: 0 means the reader activity and any other value means the sign-in activity.
 * inject ignores its argument and works on the activity captured at construction, so the variant
 * must match that activity's real class or the cast throws ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.mirarel.nextory.app.MainActivityComponent;
import com.mirarel.nextory.app.reader.ui.Hilt_ReaderActivity;
import com.mirarel.nextory.app.reader.ui.ReaderActivity;
import com.mirarel.nextory.automotive.signin.Hilt_SignInActivity;
import com.mirarel.nextory.automotive.signin.SignInActivity;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActivityInjector implements ActivityInjectionCallback {
    public final int variant;
    public final ComponentActivity activity;

    public ActivityInjector(ComponentActivity componentActivity, int i) {
        this.variant = i;
        this.activity = componentActivity;
    }

    @Override // unnamed.ActivityInjectionCallback
    public final void inject(ComponentActivity componentActivity) {
        switch (this.variant) {
            case 0:
                Hilt_ReaderActivity hilt_ReaderActivity = (Hilt_ReaderActivity) this.activity;
                // The injected flag makes repeat calls do nothing, so the component's providers
                // are read at most once per activity instance. The flag is set before the fields
                // are filled.
                if (!hilt_ReaderActivity.injected) {
                    hilt_ReaderActivity.injected = true;
                    // The component from generatedComponent() is cast to MainActivityComponent.
                    // Two fields are read from its providers, while inkBookHelper gets a new
                    // Placeholder2 on every first injection.
                    MainActivityComponent mainActivityComponent = (MainActivityComponent) hilt_ReaderActivity.generatedComponent();
                    ReaderActivity readerActivity = (ReaderActivity) hilt_ReaderActivity;
                    readerActivity.bitmapPool = (BitmapPool) mainActivityComponent.scopedProvider1.get();
                    readerActivity.changePageEventFlow = (MutableSharedFlow) mainActivityComponent.scopedProvider2.get();
                    readerActivity.inkBookHelper = new Placeholder2();
                }
                break;
            default:
                Hilt_SignInActivity hilt_SignInActivity = (Hilt_SignInActivity) this.activity;
                if (!hilt_SignInActivity.injected) {
                    hilt_SignInActivity.injected = true;
                    // The sign-in path calls generatedComponent() and casts the activity, but
                    // assigns no fields, so only the injected flag changes.
                    hilt_SignInActivity.generatedComponent();
                    SignInActivity signInActivity = (SignInActivity) hilt_SignInActivity;
                }
                break;
        }
    }
}
