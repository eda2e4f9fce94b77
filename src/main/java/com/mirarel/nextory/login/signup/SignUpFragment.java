/*
 * Shows the sign-up screen as Compose content hosted in a ComposeView built in onCreateView.
 */
package com.mirarel.nextory.login.signup;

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
import unnamed.ExtrasHelper;
import unnamed.SignUpContent;

public final class SignUpFragment extends BaseFragment {
    public static final int STABLE;
    public ExtrasHelper signUpHelper;

    static {
        STABLE = 0;
    }

    public SignUpFragment() {
        super(6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // This view gets no MATCH_PARENT params, so the parent applies its default layout params
        // when adding it.
        ComposeView composeView = new ComposeView(context);
        // Disposes the composition when the fragment's view lifecycle ends, so state from an old
        // view is not kept after onDestroyView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        SignUpContent content = new SignUpContent(this, 29);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1236933988, true, content));
        return composeView;
    }

}
