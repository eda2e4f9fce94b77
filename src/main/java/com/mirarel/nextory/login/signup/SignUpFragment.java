package com.mirarel.nextory.login.signup;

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
import unnamed.ExtrasHelper;
import unnamed.SignUpContent;

/**
 * Sign-up screen built in Compose; the content receives this fragment so it can reach signUpHelper
 * and navigation.
 */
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
        ComposeView composeView = new ComposeView(context, null, 6);
        // Disposes the composition with the fragment's view, so it is rebuilt when the view is
        // recreated, as after back navigation.
        composeView.setViewCompositionStrategy(CompositionStrategies.fragmentStrategy);
        SignUpContent content = new SignUpContent(this, 29);
        Object obj = ComposableSupport.marker;
        composeView.setContent(new ComposableContent(content, true, -1236933988));
        return composeView;
    }

}
