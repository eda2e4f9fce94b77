/*
 * Binds the PDF page fragment's layout: a static table assigns the two view ids to slots of a
 * three-slot views array, the constructor hands those views to the parent binding, and one dirty
 * bit tracks whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.page.pdf.PdfReaderFrameLayout;

/**
 * Implementation of FragmentPdfPageBinding. The layout has no variables, so binding only clears
 * the dirty flag.
 */
public final class PdfPageFragmentBinding extends FragmentPdfPageBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
    * rebind is pending.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.page_view, 1);
      VIEW_IDS.put(R.id.compose_view, 2);
   }

   public PdfPageFragmentBinding(View root) {
      // 3 is the size of the views array: the table fills slots 1 and 2, and slot 0 goes to the
      // parent as the frame layout.
      this(root, mapBindings(null, root, 3, null, VIEW_IDS));
   }

   private PdfPageFragmentBinding(View root, Object[] views) {
      super(root, (ComposeView) views[2], (PdfReaderFrameLayout) views[0], (SubsamplingScaleImageView) views[1]);
      this.gestureView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Writes and reads of dirtyFlags share the lock, so a rebind request from another thread
         // is seen here.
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
      // The layout has no variables, so every id is refused.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a rebind only marks the binding clean, making hasPendingBindings
         // false.
         this.dirtyFlags = 0L;
      }
   }
}
