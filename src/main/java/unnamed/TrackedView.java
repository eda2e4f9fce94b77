/*
 * Holds a view weakly together with its non-null map key, so tracking the view does not keep it
 * alive. getView returns null once the view has been collected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TrackedView {
   public final WeakReference viewRef;
   public final String viewMapKey;

   public TrackedView(View view, String viewMapKey) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
      this.viewRef = new WeakReference(view);
      this.viewMapKey = viewMapKey;
   }

   public final View getView() {
      Reference ref = this.viewRef;
      View view;
      if (ref != null) {
         view = (View)ref.get();
      } else {
         view = null;
      }

      return view;
   }

   public final String getViewMapKey() {
      return this.viewMapKey;
   }
}
