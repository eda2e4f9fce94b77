/*
 * Lazily creates and caches one MainActivityComponent per activity, built from the providers held
 * in an activity-scoped view model. generatedComponent uses double-checked locking on lock with
 * the volatile component field, so a successful createComponent result is kept, and after a throw
 * the next call tries again. createViewModel and creationExtrasHolder each build a
 * ViewModelProvider over the activity's store and read a field of the same ViewModelHolder, which
 * that store keeps across configuration changes.
 */
package unnamed;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.app.MainActivityComponent;

public final class ActivityComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile MainActivityComponent component;
    public final ComponentActivity activity;
    public final ViewModelLazyHolder provider;
    public final Object lock = new Object();

    public ActivityComponentManager(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.provider = new ViewModelLazyHolder(componentActivity);
    }

    /**
     * Requires the application to implement dagger.hilt.internal.GeneratedComponentManager. Otherwise it throws, and the message
     * depends on whether the application is plain Application.
     */
    public final MainActivityComponent createComponent() {
        ComponentActivity componentActivity = this.activity;
        if (componentActivity.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // The cast assumes the holder's generatedComponent returns a ProvidersHolder; its comp
            // and the holder itself feed the new component.
            ProvidersHolder sk = (ProvidersHolder) this.provider.generatedComponent();
            return new MainActivityComponent(sk.comp, sk, componentActivity);
        }
        throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ").append(Application.class.equals(componentActivity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + String.valueOf(componentActivity.getApplication().getClass())).toString());
    }

    public final ProvidersHolder createViewModel() {
        return new ViewModelProvider(this.provider.activity, new ViewModelFactory2(this.provider.owner)).get(ViewModelHolder.class).providers;
    }

    public final CreationExtrasHolder creationExtrasHolder() {
        return new ViewModelProvider(this.provider.activity, new ViewModelFactory2(this.provider.owner)).get(ViewModelHolder.class).creationExtrasHolder;
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked check keeps the common, already-created path free of locking; the
        // second, under the lock, stops a thread that waited from creating a second component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
