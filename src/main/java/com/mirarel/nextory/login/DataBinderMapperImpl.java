/*
 * Data binding mapper for five login and sign-up layouts. It turns a layout resource id plus an
 * inflated root view into the matching generated binding object, and turns a layout tag string
 * back into a resource id. The static layoutIds table maps each resource id to an index from 1 to
 * 5, which picks the branch in getDataBinder. Each branch also checks the root view's tag against
 * the expected "layout/<name>_0" string. collectDependencies names the mappers from other packages
 * that the data binding library consults alongside this one.
 */
package com.mirarel.nextory.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mirarel.nextory.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppbarLoginBinding;
import unnamed.AppbarSignUpBinding;
import unnamed.BindingBase;
import unnamed.FragmentSignUpBinding;
import unnamed.InvalidLoginCredentialsDialogBinding;
import unnamed.WelcomeBackDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a branch index. SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout this mapper does not handle. The capacity of 5 matches the
     * five entries below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.appbar_login, 1);
        layoutIds.put(R.layout.appbar_sign_up, 2);
        layoutIds.put(R.layout.fragment_sign_up, 3);
        layoutIds.put(R.layout.invalid_login_credentials_dialog_fragment, 4);
        layoutIds.put(R.layout.welcome_back_dialog_fragment, 5);
    }

    @Override
    public final List collectDependencies() {
        // Returns four mappers: the base adapters, two other app packages and the insetter
        // library, so their layouts resolve too. The list capacity matches the entry count.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.mirarel.nextory.app.base.DataBinderMapperImpl());
        arrayList.add(new com.mirarel.nextory.core.android.DataBinderMapperImpl());
        arrayList.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BindingBase getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutType = layoutIds.get(i);
        // An unregistered layout id returns null instead of throwing.
        if (layoutType <= 0) {
            return null;
        }
        // A registered layout needs a tag: an untagged view throws, and so does a tag naming a
        // different layout, in each branch below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (layoutType == 1) {
            if ("layout/appbar_login_0".equals(tag)) {
                // mapBindings collects two views using the binding class's id table: the
                // AppBarLayout at index 0 and the MaterialToolbar at index 1.
                Object[] bindings = BindingBase.mapBindings(view, 2, null, AppbarLoginBinding.viewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                MaterialToolbar materialToolbar = (MaterialToolbar) bindings[1];
                AppbarLoginBinding binding = new AppbarLoginBinding(component, view, appBarLayout);
                // Setting the flags to -1 turns on every dirty bit before invalidateAll runs. The
                // tag string is cleared from the AppBarLayout, and the binding is stored on the
                // root view under R.id.dataBinding.
                binding.dirtyFlags = -1;
                binding.appBarLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for appbar_login is invalid. Received: " + tag);
        } else if (layoutType == 2) {
            if ("layout/appbar_sign_up_0".equals(tag)) {
                Object[] bindings = BindingBase.mapBindings(view, 2, null, AppbarSignUpBinding.viewsWithIds);
                AppBarLayout appBarLayout2 = (AppBarLayout) bindings[0];
                MaterialToolbar materialToolbar2 = (MaterialToolbar) bindings[1];
                AppbarSignUpBinding binding = new AppbarSignUpBinding(component, view, appBarLayout2);
                // Same steps as for appbar_login, using the sign-up app bar's id table.
                binding.dirtyFlags = -1;
                binding.appBarLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for appbar_sign_up is invalid. Received: " + tag);
        } else if (layoutType == 3) {
            if ("layout/fragment_sign_up_0".equals(tag)) {
                // The remaining three layouts build their binding directly from the root view,
                // with no view mapping here.
                return new FragmentSignUpBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        } else if (layoutType == 4) {
            if ("layout/invalid_login_credentials_dialog_fragment_0".equals(tag)) {
                return new InvalidLoginCredentialsDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for invalid_login_credentials_dialog_fragment is invalid. Received: " + tag);
        } else if (layoutType != 5) {
            return null;
        } else {
            if ("layout/welcome_back_dialog_fragment_0".equals(tag)) {
                return new WelcomeBackDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for welcome_back_dialog_fragment is invalid. Received: " + tag);
        }
    }

    @Override
    public final BindingBase getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Multi-root variant: it returns null for an empty array, an unregistered id or a tagged
        // first view. It throws only when the first view of a registered layout has no tag, and it
        // never builds a binding.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // The reverse of the tag check in getDataBinder: it maps a "layout/<name>_0" tag to its
        // resource id, and null or unknown tags to 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/appbar_login_0":
                return R.layout.appbar_login;
            case "layout/appbar_sign_up_0":
                return R.layout.appbar_sign_up;
            case "layout/fragment_sign_up_0":
                return R.layout.fragment_sign_up;
            case "layout/invalid_login_credentials_dialog_fragment_0":
                return R.layout.invalid_login_credentials_dialog_fragment;
            case "layout/welcome_back_dialog_fragment_0":
                return R.layout.welcome_back_dialog_fragment;
            default:
                return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR id 0 has a name here, "_all"; every other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}
