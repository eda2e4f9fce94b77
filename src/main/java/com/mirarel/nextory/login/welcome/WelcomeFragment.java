/*
 * Shows the welcome screen in Compose and also reports itself as a tracked screen, exposing a
 * fixed screen name and an enabled flag to whatever reads TrackedScreen. The view is built fresh
 * in each onCreateView and fills its container.
 */
package com.mirarel.nextory.login.welcome;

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
import unnamed.TrackedScreen;
import unnamed.WelcomeContent;

public final class WelcomeFragment extends BaseFragment implements TrackedScreen {
    public static final int STABLE;
    /**
     * Set once to true in the constructor and never changed, so isTrackingEnabled always returns
     * true.
     */
    public final boolean trackingEnabled;

    static {
        STABLE = 0;
    }

    public WelcomeFragment() {
        super(7);
        this.trackingEnabled = true;
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    @Override
    public String getScreenName() {
        // This is a constant label, the same for every instance, that names this screen for
        // tracking.
        return "Login - Welcome screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        WelcomeContent content = new WelcomeContent(this, 2);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(468423721, true, content));
        return composeView;
    }
}
