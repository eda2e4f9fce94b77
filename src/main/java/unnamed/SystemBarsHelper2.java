/*
 * Hides and shows a window's system bars through a WindowInsetsControllerCompat and tracks whether
 * they are visible. Visibility comes from the insets delivered to the view and is kept in an
 * observable Boolean. Each real change is passed, with the new value, to every function in
 * pendingCallbacks. The constructor also turns off the window's fitting of system windows. In
 * IMMERSIVE mode, hiding also sets the immersive flag and, on API 30 and above, a bar behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SystemBarsHelper2 {
    /**
     * Property metadata that the observable delegate receives on every get and set; index 0 is
     * isVisible.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SystemBarsHelper2.class, "isVisible", "isVisible()Z", 0))};
    public final SystemBarsMode mode;
    /**
     * Functions of one Boolean, called in list order on each visibility change; this class never
     * adds to the list.
     */
    public final ArrayList pendingCallbacks;
    public final WindowInsetsControllerCompat controller;
    public final Handler handler;
    public final Runnable hideRunnable;
    public final ObservableProperty<Boolean> visibilityListener;
    public final Window window;

    public SystemBarsHelper2(View view, Window window, SystemBarsMode mode) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.window = window;
        this.mode = mode;
        this.pendingCallbacks = new ArrayList();
        // Main-looper handler; hideSystemBars removes any queued hideRunnable from it before
        // hiding.
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = this::hideSystemBars;
        // Starts at false, so the first change to true notifies the callbacks; assigning the same
        // value again notifies nobody.
        this.visibilityListener = new ObservableProperty<Boolean>(false) {
            @Override
            protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
                if (!oldValue.equals(newValue)) {
                    for (Object callback : pendingCallbacks) ((Function1) callback).invoke(newValue);
                }
            }
        };
        this.controller = new WindowInsetsControllerCompat(window, view);
        // The bars' visibility is followed from the insets the view receives.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            setVisible(insets.isVisible(WindowInsetsCompat.Type.systemBars()));
            // The insets are returned unchanged, so the view tree still receives them.
            return insets;
        });
        // The window no longer fits system windows, so content is laid out behind the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public final void hideSystemBars() {
        // Removes any pending delayed hide, so a hide done now is not repeated later.
        this.handler.removeCallbacks(this.hideRunnable);
        SystemBarsMode currentMode = this.mode;
        WindowInsetsControllerCompat cacheManager = this.controller;
        // Only IMMERSIVE mode adds the immersive flag and the behaviour setting; other modes just
        // call hide.
        if (currentMode == SystemBarsMode.IMMERSIVE) {
            Window window = this.window;
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // 2048 is View.SYSTEM_UI_FLAG_IMMERSIVE
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2048);
            if (Build.VERSION.SDK_INT >= 30) {
                cacheManager.setSystemBarsBehavior(1);
            }
        }
        // show() passes the same mask 519, so hiding and showing act on the same set of bars.
        cacheManager.hide(519);
    }

    /** Shows the bars that hideSystemBars hides. */
    public final void show() {
        this.controller.show(519);
    }

    /**
     * Reads through the delegate; the value starts false until the insets listener reports the
     * bars as visible.
     */
    public final boolean isVisible() {
        return this.visibilityListener.getValue(this, delegatedProperties[0]);
    }

    /**
     * Writes through the delegate, which runs afterChange; the insets listener calls this on every
     * insets pass.
     */
    public final void setVisible(boolean visible) {
        this.visibilityListener.setValue(this, delegatedProperties[0], visible);
    }
}
