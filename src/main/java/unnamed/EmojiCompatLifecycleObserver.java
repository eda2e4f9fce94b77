/*
 * One-shot observer: at the first resume it schedules a PurgeTask on the main thread 500 ms later
 * and then unregisters itself. All other lifecycle events go to the default handlers.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiCompatLifecycleObserver implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final Lifecycle lifecycle;

    public EmojiCompatLifecycleObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.initializer = initializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.onCreate(this, owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        LifecycleObserverDefaults.onDestroy(this, owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        LifecycleObserverDefaults.onPause(this, owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        initializer.getClass();
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new PurgeTask(0), 500L);
        // Removing itself here means the task is posted only once per observer.
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
    }
}
