/*
 * Listens for system UI visibility changes in the reader. When the system bars reappear, it
 * toggles the view model's flag if the menu is hidden, the content state equals EmptyShelfState,
 * and the fragment is resumed and not paused. It then publishes to the fragment's
 * secondaryStateFlow either the root window insets for mask 519 or InsetsValue.NONE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mirarel.nextory.epub.ui.ReaderFragment;

import java.util.WeakHashMap;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
   public final ReaderFragment fragment;
   public final View view;

   public SystemUiVisibilityListener(ReaderFragment fragment, View view) {
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final void onSystemUiVisibilityChange(int visibility) {
      int initialValue = ReaderFragment.INITIAL_VALUE;
      ReaderFragment fragment = this.fragment;

      // A visibility of 0 means the system bars are shown; every other condition must also hold
      // before toggleFlag runs.
      if (visibility == 0
            && !((ReaderMenuState) fragment.getReaderViewModel().pageFlagsState.getValue()).displayMenu
            && Intrinsics.areEqual(fragment.getReaderViewModel().contentState.getValue(), EmptyShelfState.INSTANCE)
            && fragment.isResumed()
            && !fragment.isPaused) {
         fragment.getReaderViewModel().toggleFlag();
      }

      if (visibility == 0) {
         WeakHashMap viewMap = ViewCompatStore.propertyMap;
         WindowInsets2 insets = ViewInsetsUtil.getRootWindowInsetsCompat(view);
         // When no root insets are available, null is published, which is different from the NONE
         // published for a nonzero visibility.
         InsetsValue systemInsets = insets != null ? insets.impl.getInsets(519) : null;
         fragment.secondaryStateFlow.setValue(systemInsets);
      } else {
         fragment.secondaryStateFlow.setValue(InsetsValue.NONE);
      }

   }
}
