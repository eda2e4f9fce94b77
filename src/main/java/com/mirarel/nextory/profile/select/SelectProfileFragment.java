/*
 * Shows the profile selection screen through Compose. Each onCreateView call creates a
 * ComposeView, ties the disposal of its composition to the fragment's view tree lifecycle, and
 * sets content from a SelectProfileContent bound to this fragment.
 */
package com.mirarel.nextory.profile.select;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.BaseSelectProfileFragment;
import unnamed.SelectProfileContent;
import unnamed.ViewModelFactory;

public final class SelectProfileFragment extends BaseSelectProfileFragment {
    public ViewModelFactory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Throws when the fragment is detached, so it is valid only inside the attached view
        // lifecycle.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        // The composition is released when the fragment's view lifecycle is destroyed; the next
        // onCreateView builds a new view and composition.
        composeView.setViewCompositionStrategy(strategy);
        SelectProfileContent content = new SelectProfileContent(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1965927474, true, content));
        return composeView;
    }
}
