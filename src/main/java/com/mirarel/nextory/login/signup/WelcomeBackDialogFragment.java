/*
 * Builds the welcome-back dialog from a data-binding layout whose ComposeView then receives the
 * dialog's Compose content. createBinding returns the binding to the BaseDialogFragment code that
 * calls it.
 */
package com.mirarel.nextory.login.signup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import unnamed.BaseDialogFragment;
import unnamed.BindingBase;
import unnamed.WelcomeBackContent;
import unnamed.WelcomeBackDialogBinding;

public final class WelcomeBackDialogFragment extends BaseDialogFragment {

    @Override
    public BindingBase createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = WelcomeBackDialogBinding.FLAGS;
        // The cast relies on the welcome_back_dialog_fragment layout producing a
        // WelcomeBackDialogBinding; a different layout here would fail at the cast.
        WelcomeBackDialogBinding binding = (WelcomeBackDialogBinding) BindingBase.inflate(inflater, com.mirarel.nextory.R.layout.welcome_back_dialog_fragment, container);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        WelcomeBackContent content = new WelcomeBackContent(this, 1);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(941961333, true, content);
        // Content is set before the binding is returned, so composition starts once the view is
        // attached.
        binding.composeView.setContent(composable);
        return binding;
    }
}
