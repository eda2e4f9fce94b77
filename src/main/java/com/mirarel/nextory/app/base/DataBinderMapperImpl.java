/*
 * Maps layout resource ids to data-binding classes for the one layout this module owns,
 * dialog_edittext, and hands the framework two more mappers through collectDependencies.
 * getDataBinder translates the resource id through layoutIds, checks the root view's tag, then
 * builds a DialogEditTextBinding. getLayoutId goes the other way, from tag to resource id. The
 * multi-view overload and convertBrIdToString cover only the empty-array and "_all" cases.
 */
package com.mirarel.nextory.app.base;

import android.util.SparseIntArray;
import android.view.View;

import com.mirarel.nextory.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogEditTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local key stored in layoutIds. It must stay above 0, because SparseIntArray.get returns 0
     * for an unknown id and getDataBinder treats 0 as "not this mapper's layout".
     */
    static final int LAYOUT_DIALOGEDITTEXT = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    }

    @Override
    public final List collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.mirarel.nextory.core.android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids owned by other mappers come back as 0, so they fall through to the null
        // return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding can only be chosen by reading the layout tag, so an untagged root view
            // is an error rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGEDITTEXT: {
                    // Only variant 0 of this layout's tag is accepted. Any other tag on a view
                    // inflated from dialog_edittext throws instead of returning null.
                    if ("layout/dialog_edittext_0".equals(tag)) {
                        return new DialogEditTextBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_edittext is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to read a tag from.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No layout here is bound from several root views, so even a tagged match ends in null.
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
        // Reverse of the tag check in getDataBinder: "layout/dialog_edittext_0" gives
        // R.layout.dialog_edittext, and any other tag, null included, gives 0.
        return "layout/dialog_edittext_0".equals(tag) ? R.layout.dialog_edittext : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // BR id 0 is the "_all" property; this mapper names no other id.
        return localId == 0 ? "_all" : null;
    }
}
