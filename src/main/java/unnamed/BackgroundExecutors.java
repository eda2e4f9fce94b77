/*
 * Holds one static ExecutorService, created once at class load with a PriorityThreadFactory.
 */
package unnamed;

import com.google.android.gms.internal.base.zan;

import java.util.concurrent.ExecutorService;

public abstract class BackgroundExecutors {
   public static final ExecutorService executor;

   static {
      executor = zan.zaa().zac(new PriorityThreadFactory(1), 1);
   }
}
