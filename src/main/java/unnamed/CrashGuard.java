/*
 * Records objects that threw. When reporting is enabled and automatic app-event logging is on, it
 * also hands the throwable to the Facebook SDK's exception analyzer and saves crash-shield
 * instrumentation data.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrashGuard {
   public static boolean enabled;
   /**
    * Because it is backed by a WeakHashMap, this set alone does not keep recorded objects
    * reachable, and membership follows the objects' own equals.
    */
   public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());

   public static final void report(Object o, Throwable e) {
      Intrinsics.checkNotNullParameter(o, "o");
      // While enabled is false nothing is recorded, so isReported keeps returning false for o.
      if (enabled) {
         reportedObjects.add(o);
         FacebookSdk sdk = FacebookSdk.INSTANCE;
         if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save();
         }
      }

   }

   public static final boolean isReported(Object o) {
      Intrinsics.checkNotNullParameter(o, "o");
      return reportedObjects.contains(o);
   }
}
