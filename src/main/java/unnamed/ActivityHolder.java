/*
 * Wraps an Activity that must not be null and exposes it either as it is or as a FragmentActivity.
 * Check isFragmentActivity first, because getFragmentActivity's cast throws ClassCastException for
 * any other Activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Intrinsics.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }

    public final boolean hasActivity() {
        // The constructor rejects null and the field is final, so this is true for every
        // constructed holder.
        return activity != null;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) activity;
    }
}
