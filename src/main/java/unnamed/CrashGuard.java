package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashGuard {
   public static boolean enabled;
   /**
    * A weak-keyed set, so recording an object here never keeps it from being garbage collected.
    */
   public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());

   public static final void report(Object o, Throwable e) {
      KtUtils.checkNotNullParameter(o, "o");
      // When disabled, nothing is recorded, so isReported stays false for that object.
      if (enabled) {
         reportedObjects.add(o);
         SdkContext sdk = SdkContext.INSTANCE;
         if (SdkSettings.isReportingEnabled()) {
            Logging.record(e);
            CollectionUtils2.build(e, ReportType.CrashShield).save();
         }
      }

   }

   public static final boolean isReported(Object o) {
      KtUtils.checkNotNullParameter(o, "o");
      return reportedObjects.contains(o);
   }
}
