/*
 * Handles Android memory and configuration callbacks for a CacheOwner that it holds only weakly.
 * Trim signals shrink the owner's memory cache. Once the owner has been collected, the listener
 * closes itself: it unregisters its callbacks and shuts down its network monitor. The network
 * monitor is a real one only when monitoring was requested and the platform allows it, and close
 * takes effect once however often it is called.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class MemoryPressureListener implements ComponentCallbacks2 {
   /**
    * A weak reference does not keep the cache owner reachable, and a cleared reference is the
    * signal to close.
    */
   public final WeakReference owner;
   public final Context context;
   public final AtomicBoolean closed;
   public final NetworkMonitor networkMonitor;
   public volatile boolean connected;

   public MemoryPressureListener(CacheOwner cacheOwner, Context context, boolean monitorNetwork) {
      this.context = context;
      this.owner = new WeakReference(cacheOwner);
      NetworkMonitor monitor;
      if (monitorNetwork) {
         // Throws NullPointerException here if cacheOwner is null, before any monitor is created.
         cacheOwner.getClass();
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(ConnectivityManager.class);
         // Falls back to the no-op monitor when there is no ConnectivityManager or when the
         // permission check returns anything other than 0, the PERMISSION_GRANTED value; a monitor
         // constructor that throws also falls back below.
         if (connectivityManager == null || ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            monitor = new NoOpTaskHandler();
         } else {
            try {
               monitor = new MultiRoleHolder(connectivityManager, this);
            } catch (Exception e) {
               monitor = new NoOpTaskHandler();
            }
         }
      } else {
         monitor = new NoOpTaskHandler();
      }

      this.networkMonitor = monitor;
      // Initial connectivity is read once from whichever monitor was chosen, the no-op one
      // included.
      this.connected = this.networkMonitor.isActive();
      this.closed = new AtomicBoolean(false);
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      if (this.owner.get() == null) {
         this.close();
      }

   }

   @Override
   public void onLowMemory() {
      // Level 80 is TRIM_MEMORY_COMPLETE, so low memory trims the primary cache at that level and
      // also clears the secondary one.
      this.onTrimMemory(80);
   }

   @Override
   public void onTrimMemory(int level) {
      CacheOwner cacheOwner = (CacheOwner)this.owner.get();
      Unit result;
      if (cacheOwner != null) {
         MemoryCache cache = (MemoryCache)cacheOwner.cache.getValue();
         if (cache != null) {
            cache.primary.trimMemory(level);
            SecondaryCache secondary = cache.secondary;
            synchronized (secondary) {
               // Cleared from level 10 upward, except at level 20.
               if (level >= 10 && level != 20) {
                  secondary.clear();
               }
            }
         }
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // A null result means the owner was collected, so the listener detaches itself.
      if (result == null) {
         this.close();
      }

   }

   public final void close() {
      // Because of getAndSet, the body runs only for the first caller, even when several threads
      // or callbacks call close.
      if (!this.closed.getAndSet(true)) {
         this.context.unregisterComponentCallbacks(this);
         this.networkMonitor.shutdown();
      }
   }
}
