/*
 * Data binding for the reader layout. The constructor maps the layout's views into a two-slot
 * array and keeps the root frame and nav host. It then marks the binding dirty. Since the layout
 * has no variables, executeBindings only clears that mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mirarel.nextory.R;

/**
 * Binding of activity_base_reader: the root frame and the reader's nav host. The layout has no
 * variables, so binding only clears the dirty flag.
 */
public final class ActivityBaseReaderBinding extends ViewDataBinding {
   /**
    * Maps the nav host's id to slot 1 of the array mapBindings fills; slot 0 holds the root frame.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * -1 sets every bit, so a binding is pending until the first executeBindings pass.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout rootLayout;
   public final FragmentContainerView navHostFragment;

   static {
      VIEW_IDS.put(R.id.nav_host_fragment, 1);
   }

   public ActivityBaseReaderBinding(View root) {
      this(root, mapBindings(null, root, 2, null, VIEW_IDS));
   }

   private ActivityBaseReaderBinding(View root, Object[] views) {
      super((Object) null, root, 0);
      this.rootLayout = (FrameLayout) views[0];
      this.rootLayout.setTag(null);
      this.navHostFragment = (FragmentContainerView) views[1];
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // The flag is read and written under the binding's lock, so hasPendingBindings sees changes
      // made on other threads.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable id is known here, so every set is reported as not handled.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
