/*
 * Lazy supplier tied to a ReaderPaywallFragment, where selector picks the result. 0 gives the back
 * stack entry of the reader navigation graph, 1 gives the parent fragment's arguments, and any
 * other value gives the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;

public final class NavigationArgsProvider implements Function0 {
    public final int selector;
    public final ReaderPaywallFragment fragment;

    public NavigationArgsProvider(ReaderPaywallFragment readerPaywallFragment, int i) {
        this.selector = i;
        this.fragment = readerPaywallFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when the reader graph is not
                // on the back stack.
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.graph_reader);
            case 1:
                {
                    Fragment fragment = this.fragment;
                    // requireParentFragment throws IllegalStateException when there is no parent.
                    // A parent without arguments fails with the message below.
                    Bundle arguments = fragment.requireParentFragment().getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                return this.fragment;
        }
    }
}
