/*
 * Lazily builds a Hilt ServiceComponentManager for this media session service and, on the first
 * onCreate, takes an ExoPlayer from the component's provider and stores it in the
 * ListenMediaSessionService subclass's player field before MediaSessionService.onCreate runs.
 */
package com.mirarel.nextory.epub.listen;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSessionService;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.Marker8;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ServiceModule;

public abstract class Hilt_ListenMediaSessionService extends MediaSessionService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ListenMediaSessionService() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Inject the player into the service before it is created
      Marker8 component = (Marker8) generatedComponent();
      ((ListenMediaSessionService) this).player =
          (ExoPlayer) ((ServiceModule) component).exoPlayerProvider.get();
    }
    super.onCreate();
  }
}
