/*
 * Shows the migration screen in Compose, and first switches the activity window to draw behind the
 * system bars.
 */
package com.mirarel.nextory.migration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.BaseFragment;
import unnamed.ComposableContent;
import unnamed.ComposableSupport;
import unnamed.CompositionStrategies;
import unnamed.MigrationContent;
import unnamed.WindowSupport;

public final class MigrationFragment extends BaseFragment {

    public MigrationFragment() {
        super(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        // Uses the shared fragment strategy from CompositionStrategies instead of an inline one,
        // so the disposal rule is defined in one place.
        composeView.setViewCompositionStrategy(CompositionStrategies.fragmentStrategy);
        // Passing false lets content extend under the status and navigation bars, so the Compose
        // content has to handle insets itself. The setting applies to the whole activity window,
        // not just this view.
        WindowSupport.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        MigrationContent content = new MigrationContent(this, 1);
        Object obj = ComposableSupport.marker;
        composeView.setContent(new ComposableContent(content, true, 1037441141));
        return composeView;
    }
}
