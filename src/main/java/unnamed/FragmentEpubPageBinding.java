/*
 * Exposes the three views of the EPUB page layout as final fields, plus the ReaderTheme view state
 * that implementations set and bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.page.ReaderFrameLayout;

/**
 * Binding of fragment_epub_page: the gesture-capturing root, the web view's container and the
 * page footer; EpubPageFragmentBinding is its implementation.
 */
public abstract class FragmentEpubPageBinding extends ViewDataBinding {
   public final ComposeView pageFooter;
   public final ReaderFrameLayout readerEventCapture;
   public final ConstraintLayout webViewContainer;
   /**
    * Left to the implementation's setViewState; this class never writes it.
    */
   protected ReaderTheme viewState;

   protected FragmentEpubPageBinding(View root, ComposeView pageFooter, ReaderFrameLayout readerEventCapture, ConstraintLayout webViewContainer) {
      // A null binding component and zero local fields, so the base class observes no fields for
      // this layout.
      super((Object) null, root, 0);
      this.pageFooter = pageFooter;
      this.readerEventCapture = readerEventCapture;
      this.webViewContainer = webViewContainer;
   }

   public abstract void setViewState(ReaderTheme viewState);

   public static FragmentEpubPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates fragment_epub_page into root, attaching it only when attachToRoot is true, with
      // no binding component.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_epub_page, root, attachToRoot, null);
   }
}
