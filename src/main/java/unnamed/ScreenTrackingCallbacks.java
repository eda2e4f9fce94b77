/*
 * Activity lifecycle listener whose only real work is hooking fragment tracking into each
 * FragmentActivity before it is created. onActivityPreCreated registers a new FragmentViewCallback
 * given this object, with recursive registration so nested child fragments are covered too. Every
 * other callback only null-checks its arguments. The analytics logger and the current-screen flow
 * are not read in this class; they are public fields, reachable by the fragment callback that
 * receives this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsEventLogger analyticsManager;
    public final MutableStateFlow currentScreenFlow;

    public ScreenTrackingCallbacks(AnalyticsEventLogger analyticsEventLogger, MutableStateFlow mutableStateFlow) {
        Intrinsics.checkNotNullParameter(analyticsEventLogger, "analyticsManager");
        Intrinsics.checkNotNullParameter(mutableStateFlow, "currentScreenFlow");
        this.analyticsManager = analyticsEventLogger;
        this.currentScreenFlow = mutableStateFlow;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * The platform invokes this callback only on API 29 and later, so on older versions no
     * fragment callback is registered here.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities that are not a FragmentActivity have no support fragment manager and are
        // skipped.
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentActivity != null) {
            // Registering before the activity's own onCreate means fragments restored or added in
            // that onCreate are already observed, and the true flag also reports fragments in
            // child fragment managers. Each created activity gets its own callback on its own
            // fragment manager.
            fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentViewCallback(this), true);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
