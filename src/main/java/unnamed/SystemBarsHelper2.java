package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SystemBarsHelper2 {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[]{Reflection.factory.e(new PropertyReferenceImpl(SystemBarsHelper2.class, "isVisible", "isVisible()Z", 0))};
    public final SystemBarsMode mode;
    public final ArrayList pendingCallbacks;
    public final CacheManager controller;
    public final Handler handler;
    public final TaskRunnable3 hideRunnable;
    public final StyleObservableProperty visibilityListener;
    public final Window window;

    /**
     * Takes over inset handling: the listener goes on the view, and the window stops fitting
     * system windows.
     */
    public SystemBarsHelper2(View view, Window window, SystemBarsMode mode) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.window = window;
        this.mode = mode;
        this.pendingCallbacks = new ArrayList();
        // Bound to the main looper so the hide runnable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new TaskRunnable3(this, 17);
        this.visibilityListener = new StyleObservableProperty(this);
        this.controller = new CacheManager(view, window);
        WindowCallback windowCallback = new WindowCallback(this, 21);
        WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
        ViewInsetsSupport.setInsetsListener(view, windowCallback);
        // With decor fitting off, content draws under the bars and insets come only through the
        // listener.
        ErrorBanner.setDecorFitsSystemWindows(window, false);
    }

    public final void hideSystemBars() {
        // Any pending scheduled hide is dropped first so it cannot fire again after this explicit
        // call.
        this.handler.removeCallbacks(this.hideRunnable);
        SystemBarsMode currentMode = this.mode;
        CacheManager cacheManager = this.controller;
        if (currentMode == SystemBarsMode.IMMERSIVE) {
            Window window = this.window;
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // 2048 is View.SYSTEM_UI_FLAG_IMMERSIVE
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2048);
            // The bar behaviour setter is only used on API 30 and later; older levels rely on the
            // visibility flag.
            if (Build.VERSION.SDK_INT >= 30) {
                ((ItemResolver) cacheManager.impl).setSystemBarsBehavior(1);
            }
        }
        ((ItemResolver) cacheManager.impl).hide(519);
    }
}
