/*
 * Observes an activity's lifecycle with one of two behaviours chosen by kind at construction. Kind
 * 0 reacts only to ON_STOP, cancelling input events still queued on the window's decor view. Every
 * other kind hands the owner and event to ComponentActivity.b together with the stored activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityStopObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int componentFlag = ComponentActivity.a_4;
                    // Both arguments are rejected when null before the event is examined, even
                    // though this branch never uses the owner.
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(event, "event");
                    if (event == Lifecycle.Event.ON_STOP) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // peekDecorView returns null rather than creating a decor view, so a
                            // window whose views were never built is left alone.
                            View decorView = window.peekDecorView();
                            if (decorView != null) {
                                decorView.cancelPendingInputEvents();
                            }
                        }
                    }
                    return;
                }
            default:
                ComponentActivity.b(activity, lifecycleOwner, event);
                return;
        }
    }

    public ActivityStopObserver(ComponentActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
