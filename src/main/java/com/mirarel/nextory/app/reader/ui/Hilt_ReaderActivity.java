/*
 * Gives the reader activity a component manager created on first use and builds its view models
 * through a factory backed by that manager's component. Either generatedComponent or onCreate may
 * create the manager first; onCreate puts the default view-model creation extras into the
 * manager's holder, and onDestroy clears them again.
 */
package com.mirarel.nextory.app.reader.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.app.MainActivityComponent;
import com.mirarel.nextory.epub.ui.BaseReaderActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.ViewModelComponentBuilderImpl;

public abstract class Hilt_ReaderActivity extends BaseReaderActivity implements GeneratedComponentManager {

    public Hilt_ReaderActivity() {
        // Injection is deferred until the activity's context becomes available rather than being
        // done in the constructor.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock stops two threads from each creating a
                // manager; the volatile field makes the stored manager visible to callers that
                // skip the lock.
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
        // View models missing from the component's factory map fall back to this superclass
        // factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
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
        // Without Hilt's generated application component the holder is never captured and stays
        // null, which is why onDestroy checks it before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {

            // Capture creationExtras
            creationExtrasHolder = componentManager().creationExtrasHolder();
            if (creationExtrasHolder.extras == null) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Release creationExtras
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
