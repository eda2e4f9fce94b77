/*
 * Builds the network settings screen entirely in Compose: onCreateView makes a ComposeView sized
 * to its parent and gives it the content from NetworkSettingsContent, with no XML layout involved.
 */
package com.mirarel.nextory.login.networksettings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.BaseFragment;
import unnamed.NetworkSettingsContent;

public final class NetworkSettingsFragment extends BaseFragment {

    public NetworkSettingsFragment() {
        super(4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the container in both
        // directions.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Ties the composition to the fragment's view lifecycle, so it is disposed at
        // onDestroyView and a fresh one is built with the next view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        NetworkSettingsContent content = new NetworkSettingsContent(this, 2);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(306022904, true, content));
        return composeView;
    }
}
