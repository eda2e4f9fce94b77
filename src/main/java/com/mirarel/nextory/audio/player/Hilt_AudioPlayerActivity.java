/*
 * Supplies the player activity's dependencies. When a context first becomes available, it injects
 * four fields from the app component, reached through the activity component. Its view model
 * factory is built from that same activity component. The component manager is created lazily
 * under a lock, and the creation extras live in the holder from onCreate to onDestroy.
 */
package com.mirarel.nextory.audio.player;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.mirarel.nextory.app.MainActivityComponent;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.AppComponent;
import unnamed.CreationExtrasHolder;
import unnamed.ViewModelComponentBuilderImpl;

/** Hilt base of the player activity (a Compose screen: AppCompatActivity, not the nav-host BaseActivity), in the form of Hilt_ReaderActivity: injects its fields once a context is there, and builds its view models with the app's factory. */
public abstract class Hilt_AudioPlayerActivity extends AppCompatActivity implements GeneratedComponentManager {
    public Hilt_AudioPlayerActivity() {
        // Registered in the constructor so injection happens as soon as a context exists, and the
        // fields are set by the time the subclass's onCreate code uses them.
        addOnContextAvailableListener(context -> inject());
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder creationExtrasHolder;

    private void inject() {
        // The flag makes a repeated context-available callback a no-op, so fields are never
        // replaced once set.
        if (injected) return;
        injected = true;
        AudioPlayerActivity activity = (AudioPlayerActivity) this;
        // Calling generatedComponent here also creates the component manager if it does not exist
        // yet. The fields come from the app-wide component reached through it.
        AppComponent component = ((MainActivityComponent) generatedComponent()).appComponent;
        activity.playerSettings = component.createPreviewService();
        activity.analyticsTracker = component.profileApiProvider.get();
        activity.appConfig = component.createConfigRepository();
        activity.profileRepository = component.createLibraryRepository();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock; the volatile field makes a manager set by one
        // thread visible to the others.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        MainActivityComponent activityComponent = (MainActivityComponent) generatedComponent();
        return new HiltViewModelFactory(activityComponent.viewModelFactoryMap(), super.getDefaultViewModelProviderFactory(),
                new ViewModelComponentBuilderImpl(activityComponent.appComponent, activityComponent.providersHolder));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            creationExtrasHolder = componentManager().creationExtrasHolder();
            // Existing extras are kept; only an empty holder receives this activity's defaults,
            // and onDestroy clears them again.
            if (creationExtrasHolder.extras == null) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
