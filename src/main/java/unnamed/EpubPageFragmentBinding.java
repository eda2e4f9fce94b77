/*
 * Data binding for the EPUB page fragment's layout. The constructor maps the layout's views into a
 * three-slot array, hands them to the superclass and marks everything dirty. dirtyFlags tracks
 * pending work: bit 0 is set by setViewState and bit 1 by invalidateAll. executeBindings reads and
 * clears the flags under the lock, then paints the reader event capture view with the theme's
 * background colour. setVariable and onFieldChange accept nothing, so the theme can only be
 * changed through setViewState.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.page.ReaderFrameLayout;

/**
 * Implementation of FragmentEpubPageBinding; the one variable, the page theme, sets the page's
 * background colour.
 */
public final class EpubPageFragmentBinding extends FragmentEpubPageBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings reports work until the first
    * executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.web_view_container, 1);
      VIEW_IDS.put(R.id.page_footer, 2);
   }

   public EpubPageFragmentBinding(View root) {
      // VIEW_IDS puts the web view container at slot 1 and the footer at slot 2; the constructor
      // below casts each slot to its view type.
      this(root, mapBindings(null, root, 3, null, VIEW_IDS));
   }

   private EpubPageFragmentBinding(View root, Object[] views) {
      super(root, (ComposeView) views[2], (ReaderFrameLayout) views[0], (ConstraintLayout) views[1]);
      this.readerEventCapture.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 2 is bit 1, a full refresh; executeBindings tests mask 3, so this repaints as well.
         this.dirtyFlags = 2L;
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
      // No variable id is accepted.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setViewState(ReaderTheme viewState) {
      this.viewState = viewState;
      synchronized (this) {
         // OR keeps a pending full refresh as well as marking the theme change.
         this.dirtyFlags |= 1L;
      }
      notifyChange();
      requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // The flags are read and cleared under one lock, so a change made during this pass stays set
      // for the next one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Flags 1, 2 or 3 all repaint; 0 skips. A new ColorDrawable is made on each pass.
      if ((flags & 3L) != 0L) {
         int color = getRoot().getContext().getColor(ReaderLayoutBinding.backgroundColorOf(this.viewState));
         this.readerEventCapture.setBackground(new ColorDrawable(color));
      }
   }
}
