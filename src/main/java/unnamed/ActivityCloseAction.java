/*
 * Wraps one of two ways of leaving a ComponentActivity as a no-argument callback: invoke checks id
 * and either moves the activity's task to the back or finishes the activity, and returns Unit in
 * both cases.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityCloseAction implements Function0 {
    public final int id;
    public final ComponentActivity activity;

    public ActivityCloseAction(ComponentActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.moveTaskToBack(true);
                }
                return Unit.INSTANCE;
            // Any id other than 0 lands here, so every nonzero id finishes the activity.
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
