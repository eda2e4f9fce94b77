/*
 * Data binding for the reader screen that keeps three inputs, showControls, showProgress and
 * uiState, in step with the action button, the scrim and the root background. Each setter stores
 * its value, sets its own dirty bit under the object's lock and requests a rebind. executeBindings
 * then takes and clears the bits in one step and updates only the views whose bit, or the
 * invalidate-all bit 32, is set.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import android.widget.ImageButton;

import com.mirarel.nextory.R;

public final class ReaderLayoutBinding extends ReaderBinding {
   /**
    * Maps layout ids to slots 3 to 8 of the nine-element array that mapBindings fills. The
    * constructor reads slots 0 to 2 as the root layout, the action button and the scrim.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final View scrim;
   public final ConstraintLayout rootLayout;

   static {
      VIEW_IDS.put(R.id.layout_reader, 3);
      VIEW_IDS.put(R.id.pager, 4);
      VIEW_IDS.put(R.id.progress, 5);
      VIEW_IDS.put(R.id.top_ui, 6);
      VIEW_IDS.put(R.id.snackbar, 7);
      VIEW_IDS.put(R.id.bottom_ui, 8);
   }

   public ReaderLayoutBinding(View root) {
      this(root, mapBindings(null, root, 9, null, VIEW_IDS));
   }

   private ReaderLayoutBinding(View root, Object[] views) {
      super(
         root,
         (ImageButton)views[1],
         (ComposeView)views[8],
         (ViewPager2)views[4],
         (ComposeView)views[5],
         (ComposeView)views[7],
         (ComposeView)views[6]
      );
      CoordinatorLayout readerLayout = (CoordinatorLayout)views[3];
      this.actionButton.setTag(null);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.scrim = (View)views[2];
      this.scrim.setTag(null);
      setRootTag(root);
      synchronized (this) {
         // Bit 32 sits in every mask used by executeBindings(), so the first bind writes all views.
         this.dirtyFlags = 32L;
      }

      requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         // Reading and clearing the bits in one locked block means a setter that runs during the
         // view updates sets a fresh bit and triggers its own rebind instead of being lost.
         this.dirtyFlags = 0L;
      }

      boolean showControls = this.showControls;
      boolean showProgress = this.showProgress;
      ReaderTheme uiState = this.uiState;
      // Bit 2 marks showControls, 8 marks showProgress and 16 marks uiState. For example, after
      // only setShowProgress, flags is 8, so progressDirty is 8 & 40 = 8 while 8 & 34 and 8 & 48
      // are 0, and only the scrim changes.
      long controlsDirty = flags & 34L;
      long progressDirty = flags & 40L;
      long uiStateDirty = flags & 48L;
      int color;
      if (uiStateDirty != 0L) {
         // The colour is resolved only when uiState changed. The fallback 0 is never applied,
         // because the background update is skipped under the same condition.
         int colorRes = backgroundColorOf(uiState);
         color = getRoot().getContext().getColor(colorRes);
      } else {
         color = 0;
      }

      if (controlsDirty != 0L) {
         this.actionButton.setVisibility(showControls ? View.VISIBLE : View.GONE);
      }

      if (uiStateDirty != 0L) {
         this.rootLayout.setBackground(new ColorDrawable(color));
      }

      if (progressDirty != 0L) {
         this.scrim.setVisibility(showProgress ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void setUiState(ReaderTheme uiState) {
      this.uiState = uiState;
      synchronized (this) {
         // Sets the bit before notifying and requesting a rebind, so the next executeBindings() sees the change.
         this.dirtyFlags |= 16L;
      }

      notifyChange();
      requestRebind();
   }

   @Override
   public final void setShowControls(boolean showControls) {
      this.showControls = showControls;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      notifyChange();
      requestRebind();
   }

   @Override
   public final void setShowProgress(boolean showProgress) {
      this.showProgress = showProgress;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      notifyChange();
      requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted here; values arrive only through the typed setters.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * The background colour of each reader theme; no theme yet reads as light.
    */
   public static int backgroundColorOf(ReaderTheme theme) {
      if (theme == ReaderTheme.DARK) {
         return R.color.reader_background_dark;
      }
      if (theme == ReaderTheme.SEPIA) {
         return R.color.reader_background_sepia;
      }
      return R.color.reader_background_light;
   }
}
