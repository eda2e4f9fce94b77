/*
 * Data-binding mapper for the reader module, which owns no layouts of its own. layoutIds is empty,
 * so both getDataBinder overloads return null after at most a tag check, and getLayoutId always
 * returns 0. Its working part is collectDependencies, which lists three mappers, including the
 * epub UI one, that resolve the real bindings.
 */
package com.mirarel.nextory.app.reader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so every get below yields 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.mirarel.nextory.core.android.DataBinderMapperImpl());
        result.add(new com.mirarel.nextory.epub.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Never true while layoutIds is empty. A layout added there would first need a tagged root
        // view to pass this check.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // No tag maps to a layout in this module.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all".
        return localId == 0 ? "_all" : null;
    }
}
