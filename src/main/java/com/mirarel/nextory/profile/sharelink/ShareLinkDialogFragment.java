/*
 * Shows the share link screen as a Compose UI inside a bottom sheet dialog. onCreateDialog
 * supplies a BottomSheetDialog set to the expanded state, and onCreateView fills it with Compose
 * content bound to this fragment. onDismiss navigates up once the dialog closes. The view model is
 * created lazily, on first access.
 */
package com.mirarel.nextory.profile.sharelink;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.BaseShareLinkDialogFragment;
import unnamed.FragmentLambda;
import unnamed.KotlinClasses;
import unnamed.LazyViewModel;
import androidx.navigation.NavController;
import unnamed.NavigationHelper;
import unnamed.ShareLinkContent;
import unnamed.ShareLinkViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareLinkDialogFragment extends BaseShareLinkDialogFragment {
    public static final int STABILITY;
    /**
     * Lazy holder: the ShareLinkViewModel is obtained only when first read, through the lambda
     * built with this fragment.
     */
    public final LazyViewModel viewModel = new LazyViewModel(KotlinClasses.of(ShareLinkViewModel.class), new FragmentLambda(this, 27));

    static {
        STABILITY = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        // The composition is disposed along with the view tree's lifecycle, so it does not outlive
        // the dialog's view.
        composeView.setViewCompositionStrategy(strategy);
        ShareLinkContent content = new ShareLinkContent(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1834355483, true, content));
        return composeView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first, and only then does navigation leave this destination.
        super.onDismiss(dialogInterface);
        Object obj = NavigationHelper.findController(this);
        // When no controller is found, dismissing only closes the dialog and the back stack is
        // left untouched.
        if (obj != null) {
            ((NavController) obj).navigateUp();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        // dialogTheme is inherited and styles the bottom sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext, dialogTheme);
        // 3: open the sheet fully expanded
        dialog.getBehavior().setState(3);
        return dialog;
    }
}
