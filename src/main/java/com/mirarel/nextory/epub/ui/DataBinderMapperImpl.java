/*
 * Maps layout resource ids and root-view tags to the binding classes for five reader layouts.
 * getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local id,
 * then checks that the root view's tag matches the layout's expected "_0" tag before constructing
 * the binding. Ids outside the table return null, and collectDependencies lists the mappers from
 * other modules that cover the rest. getLayoutId does the reverse lookup from tag to resource id.
 */
package com.mirarel.nextory.epub.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.mirarel.nextory.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBaseReaderBinding;
import unnamed.EpubPageFragmentBinding;
import unnamed.FontItemBinding;
import unnamed.MiscUtils;
import unnamed.PdfPageFragmentBinding;
import unnamed.ReaderLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASEREADER = 1;

  private static final int LAYOUT_FRAGMENTEPUBPAGE = 2;

  private static final int LAYOUT_FRAGMENTPDFPAGE = 3;

  private static final int LAYOUT_FRAGMENTREADER = 4;

  private static final int LAYOUT_ITEMFONT = 5;

  /**
   * Keys are layout resource ids and values are the local constants above. SparseIntArray.get
   * returns 0 for a missing key, which is why the constants start at 1 and the callers test for a
   * value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_reader, LAYOUT_ACTIVITYBASEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epub_page, LAYOUT_FRAGMENTEPUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_page, LAYOUT_FRAGMENTPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
  }

  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirarel.nextory.core.android.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For R.layout.item_font the lookup gives 5, so the tag must equal "layout/item_font_0". An
    // unregistered layout gives 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag can't be matched to any layout variant, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEREADER: {
          if ("layout/activity_base_reader_0".equals(tag)) {
            return new ActivityBaseReaderBinding(view);
          }
          // A tag from a different layout or with a different suffix means the view does not fit
          // this binding class, so the exception reports the tag it received.
          throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_base_reader is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTEPUBPAGE: {
          if ("layout/fragment_epub_page_0".equals(tag)) {
            return new EpubPageFragmentBinding(view);
          }
          throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_epub_page is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPDFPAGE: {
          if ("layout/fragment_pdf_page_0".equals(tag)) {
            return new PdfPageFragmentBinding(view);
          }
          throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_pdf_page is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREADER: {
          if ("layout/fragment_reader_0".equals(tag)) {
            return new ReaderLayoutBinding(view);
          }
          throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_reader is invalid. Received: "));
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new FontItemBinding(view);
          }
          throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_font is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to read a tag from, so this returns null before views[0] is
    // read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the registered layouts has a case for several root views, so even a known id with a
    // tag ends in the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // This is the inverse of the tag checks in getDataBinder, and any unknown tag yields 0.
    switch (tag) {
      case "layout/activity_base_reader_0": return R.layout.activity_base_reader;
      case "layout/fragment_epub_page_0": return R.layout.fragment_epub_page;
      case "layout/fragment_pdf_page_0": return R.layout.fragment_pdf_page;
      case "layout/fragment_reader_0": return R.layout.fragment_reader;
      case "layout/item_font_0": return R.layout.item_font;
      default: return 0;
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
