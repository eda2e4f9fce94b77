/*
 * Injects fields into the receiver on its first onReceive, using double-checked locking on the
 * volatile injected flag and componentLock. It assigns the subclass's analyticsManager from the
 * application component's profileApiProvider, and throws if the application does not implement
 * GeneratedComponentManager.
 */
package com.mirarel.nextory.core.android.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.Contexts;

public abstract class Hilt_ShareLinkBroadcastReceiver extends BroadcastReceiver {

    public volatile boolean injected;

    public Hilt_ShareLinkBroadcastReceiver() {
        super();
        this.injected = false;
        // The lock is created in the constructor, so it exists before any onReceive call can
        // synchronize on it.
        this.componentLock = new Object();
    }

    public final Object componentLock;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    Application appApplication = Contexts.getApplication(context.getApplicationContext());
                    if (!(appApplication instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + appApplication.getClass());
                    }

                    AppComponent component = (AppComponent) ((GeneratedComponentManager) appApplication).generatedComponent();
                    ((ShareLinkBroadcastReceiver) this).analyticsManager = component.profileApiProvider.get();
                    // The flag is set only after the assignment, so if anything above throws it
                    // stays false and the next call tries again.
                    this.injected = true;
                }
            }
        }
    }
}
