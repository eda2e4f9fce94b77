/*
 * Deferred supplier bound to a splash fragment. mode picks what invoke returns: 0 converts the
 * host activity's intent extras, and any other value writes the view model's ids and flags into
 * the fragment's arguments and returns that bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mirarel.nextory.epub.ui.splash.SplashFragment;
import kotlin.jvm.functions.Function0;

public final class SplashFragmentArgs implements Function0 {
    public final int mode;
    public final SplashFragment fragment;

    public SplashFragmentArgs(SplashFragment splashFragment, int i) {
        this.mode = i;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // requireActivity throws if the fragment is not attached, and a null intent or
                // null extras fails the following null checks.
                Intent intent = this.fragment.requireActivity().getIntent();
                Intrinsics.checkNotNull(intent);
                Bundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                return FilterMapper.fromBundle(extras);
            default:
                SplashFragment splashFragment = this.fragment;
                BaseBundle requireArguments = splashFragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
                // Writes into the fragment's own argument bundle in place, so these four keys
                // overwrite any earlier values under the same names.
                requireArguments.putLong("product_id", splashFragment.getViewModel().productId);
                requireArguments.putLong("format_id", splashFragment.getViewModel().formatId);
                requireArguments.putBoolean("is_preview", splashFragment.getViewModel().preview);
                requireArguments.putBoolean("should_refresh", splashFragment.getViewModel().shouldRefresh);
                return requireArguments;
        }
    }
}
