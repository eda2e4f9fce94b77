/*
 * Gives the main activity its dependency graph. A per-activity component manager is created lazily
 * on first use, and view models are built through a factory drawn from that component. The view
 * model creation extras are stored in a holder from onCreate until onDestroy. Field injection is
 * handed to MainActivityInjector, which is registered before any context exists.
 */
package com.mirarel.nextory.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.core.android.oldsdk.uiview.BaseActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.ViewModelComponentBuilderImpl;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager {

    public Hilt_MainActivity() {
        // Injection is deferred until a context is available, so it happens before onCreate runs.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the check
     * inside the lock keeps two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public CreationExtrasHolder creationExtrasHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Every view model this activity asks for goes through this factory, which knows the view
        // model keys and falls back to the default factory for any other key.
        MainActivityComponent activityComponent = (MainActivityComponent) generatedComponent();
        return new HiltViewModelFactory(
                activityComponent.viewModelFactoryMap(),
                defaultFactory,
                new ViewModelComponentBuilderImpl(activityComponent.appComponent, activityComponent.providersHolder)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only filled when the Application itself hosts a component graph; otherwise
        // creationExtrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            creationExtrasHolder = componentManager().creationExtrasHolder();
            // Extras already in the holder are kept; only an empty holder gets this activity's
            // defaults.
            if (creationExtrasHolder.extras == null) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the extras keeps the holder from holding this activity's extras after it is
        // destroyed. The null test covers an onCreate that skipped the holder.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
