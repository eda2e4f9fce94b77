/*
 * Binds item_font's single TextView. Construction maps the root, clears its tag, tags the root
 * with the binding and marks everything dirty. executeBindings then only resets dirtyFlags to 0,
 * so hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_font: a single text row. The layout has no variables, so binding only clears
 * the dirty flag.
 */
public final class FontItemBinding extends ViewDataBinding {
   /**
    * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1
    * before any read.
    */
   public long dirtyFlags = -1L;
   public final TextView rootView;

   public FontItemBinding(View root) {
      // mapBindings is asked for one view, and the root itself lands in views[0].
      this(root, mapBindings(null, root, 1, null, null));
   }

   private FontItemBinding(View root, Object[] views) {
      super((Object) null, root, 0);
      this.rootView = (TextView) views[0];
      this.rootView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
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
