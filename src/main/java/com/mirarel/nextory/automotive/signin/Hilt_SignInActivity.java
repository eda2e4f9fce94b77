/*
 * Base activity that lazily creates one shared component manager, exposes its generated component,
 * and builds the default ViewModel factory from that component. The constructor registers a
 * context-available listener. getDefaultViewModelProviderFactory casts the generated component to
 * MainActivityComponent, so the component must be of that type. onCreate keeps a creation-extras
 * holder only when the Application is itself a GeneratedComponentManager, and onDestroy clears
 * that holder's extras.
 */
package com.mirarel.nextory.automotive.signin;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.app.MainActivityComponent;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.ViewModelComponentBuilderImpl;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class Hilt_SignInActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SignInActivity() {
        super();

        // Injects the activity as soon as a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure concurrent first callers
     * build only one manager, while the unlocked first read keeps later calls cheap.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = super.getDefaultViewModelProviderFactory();
        MainActivityComponent activityComponent = (MainActivityComponent) generatedComponent();
        // Keeps the superclass default factory as the fallback and adds the component's view-model
        // factory map plus a builder made from its appComponent and providersHolder.
        return new HiltViewModelFactory(
                activityComponent.viewModelFactoryMap(),
                result,
                new ViewModelComponentBuilderImpl(activityComponent.appComponent, activityComponent.providersHolder));
    }

    public CreationExtrasHolder creationExtrasHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean _temp_is_application = getApplication() instanceof GeneratedComponentManager;
        if (_temp_is_application) {
            creationExtrasHolder = componentManager().creationExtrasHolder();
            // Extras are filled only when empty, so a holder that already carries extras keeps
            // them.
            if (creationExtrasHolder.extras == null) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate skipped it because the Application is not a
        // GeneratedComponentManager.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
