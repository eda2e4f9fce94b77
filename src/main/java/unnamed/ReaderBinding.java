/*
 * Data-binding base for the fragment_reader layout. It holds the inflated view references: the
 * action button, the page pager and the four compose overlays around it. It also keeps three bound
 * variables that the implementation sets through the abstract setters. inflate goes through
 * ViewDataBinding with this layout id and no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirarel.nextory.R;

/**
 * Binding of fragment_reader: the page pager, the compose overlays around it and the three bound
 * variables; ReaderLayoutBinding is its implementation.
 */
public abstract class ReaderBinding extends ViewDataBinding {
   public final ImageButton actionButton;
   public final ComposeView bottomUi;
   public final ViewPager2 pager;
   public final ComposeView progress;
   public final ComposeView snackbar;
   public final ComposeView topUi;
   protected boolean showControls;
   protected boolean showProgress;
   protected ReaderTheme uiState;

   protected ReaderBinding(View root, ImageButton actionButton, ComposeView bottomUi, ViewPager2 pager, ComposeView progress, ComposeView snackbar, ComposeView topUi) {
      // No binding component and zero local field ids, so this base observes no fields itself.
      super((Object) null, root, 0);
      this.actionButton = actionButton;
      this.bottomUi = bottomUi;
      this.pager = pager;
      this.progress = progress;
      this.snackbar = snackbar;
      this.topUi = topUi;
   }

   public abstract void setUiState(ReaderTheme uiState);

   public abstract void setShowControls(boolean showControls);

   public abstract void setShowProgress(boolean showProgress);

   public static ReaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the inflated layout is added to root at once.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reader, root, attachToRoot, null);
   }
}
