/*
 * Exposes the three views of the PDF page layout as final fields for the page fragment; unlike the
 * EPUB page binding, it holds no view state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.page.pdf.PdfReaderFrameLayout;

/**
 * Binding of fragment_pdf_page: the zoomable page image, the gesture layout around it and the
 * compose overlay; PdfPageFragmentBinding is its implementation.
 */
public abstract class FragmentPdfPageBinding extends ViewDataBinding {
   public final ComposeView composeView;
   public final PdfReaderFrameLayout gestureView;
   public final SubsamplingScaleImageView pageView;

   protected FragmentPdfPageBinding(View root, ComposeView composeView, PdfReaderFrameLayout gestureView, SubsamplingScaleImageView pageView) {
      // A null binding component and zero local fields, so no observable fields are tracked.
      super((Object) null, root, 0);
      this.composeView = composeView;
      this.gestureView = gestureView;
      this.pageView = pageView;
   }

   public static FragmentPdfPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates fragment_pdf_page into root, attached only when attachToRoot is true, with no
      // binding component.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_page, root, attachToRoot, null);
   }
}
