/*
 * Analytics backend that forwards calls to whatever object currently sits in the volatile delegate
 * field. Logging and user-property writes pass through only when that object is an
 * AnalyticsBackend and are dropped otherwise. Timed events fall back to a TimedEventConsumer built
 * around the delegate as a LazyValue2. Listener registration and screen clearing do nothing, and
 * user-property queries return empty or zero results.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DelegatingAnalytics implements AnalyticsBackend {
   /**
    * Each method reads this once into a local, so a concurrent swap cannot change the object
    * between the type check and the call. Any non-null value that is not an AnalyticsBackend must
    * be a LazyValue2, or createTimedEvent throws ClassCastException.
    */
   public volatile Object delegate;

   @Override
   public final void logEventWithParams(Bundle bundle, String s, String s2) {
      AnalyticsBackend analytics;
      Object obj = this.delegate;
      if (obj instanceof AnalyticsBackend) {
         analytics = (AnalyticsBackend) obj;
      } else {
         analytics = null;
      }
      if (analytics != null) {
         analytics.logEventWithParams(bundle, s, s2);
      }
   }

   @Override
   public final SetConsumer createTimedEvent(String s, TimedEventListener timedEventListener) {
      Object obj = this.delegate;
      if (obj instanceof AnalyticsBackend) {
         return ((AnalyticsBackend) obj).createTimedEvent(s, timedEventListener);
      }
      // A null delegate casts to a null LazyValue2 and still yields a consumer.
      LazyValue2 lazyValue = (LazyValue2) obj;
      return new TimedEventConsumer(s, timedEventListener, lazyValue);
   }

   @Override
   public final int getMaxUserProperties(String s) {
      // Reports zero whatever the delegate is.
      return 0;
   }

   @Override
   public final List getUserProperties(String s) {
      return Collections.EMPTY_LIST;
   }

   @Override
   public final Map getUserPropertiesMap(boolean includeInternal) {
      return Collections.EMPTY_MAP;
   }

   @Override
   public final void setUserProperty(String name, String value) {
      AnalyticsBackend analytics;
      Object obj = this.delegate;
      if (obj instanceof AnalyticsBackend) {
         analytics = (AnalyticsBackend) obj;
      } else {
         analytics = null;
      }
      if (analytics != null) {
         analytics.setUserProperty(name, value);
      }
   }

   @Override
   public final void registerListener(AnalyticsListener analyticsListener) {
   }

   @Override
   public final void clearScreen(String string) {
   }
}
