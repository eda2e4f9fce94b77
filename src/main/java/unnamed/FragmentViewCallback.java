/*
 * Reports a screen view whenever a fragment's view is created, using the screen-tracking callbacks
 * it was given.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final ScreenTrackingCallbacks viewModelHolder;

    public FragmentViewCallback(ScreenTrackingCallbacks screenTrackingCallbacks) {
        this.viewModelHolder = screenTrackingCallbacks;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        // Fragments that are not TrackedScreen are skipped.
        TrackedScreen screen = f instanceof TrackedScreen ? (TrackedScreen) f : null;
        if (screen != null) {
            ScreenTrackingCallbacks screenTrackingCallbacks = this.viewModelHolder;
            // Each view creation sends the analytics event and then sets the current-screen flow,
            // both from getScreenName().
            screenTrackingCallbacks.analyticsManager.track(new ScreenViewEvent(screen.getScreenName()));
            screenTrackingCallbacks.currentScreenFlow.setValue(screen.getScreenName());
        }
    }
}
