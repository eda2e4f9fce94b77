/*
 * Computes the "WorkerFactory" log tag once at class load with Logger4.tagWithPrefix and exposes
 * it through TAG and getTag().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerFactoryTags {
   public static final String TAG;

   static {
      String tag = Logger4.tagWithPrefix("WorkerFactory");
      Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkerFactory\")");
      TAG = tag;
   }

   public static final String getTag() {
      return TAG;
   }
}
