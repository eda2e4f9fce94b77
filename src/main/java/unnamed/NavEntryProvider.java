/*
 * Returns, from invoke, one of several values tied to a reader page fragment, picked by the
 * variant set at construction. Variants 0 and 1 both give the back-stack entry of the reader
 * navigation graph, found through the fragment's NavController; variant 2 gives the parent
 * fragment's arguments; any other value gives the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;

public final class NavEntryProvider implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;
    public final AbstractReaderPageFragment fragment;

    public NavEntryProvider(AbstractReaderPageFragment abstractReaderPageFragment, int i) {
        this.variant = i;
        this.fragment = abstractReaderPageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when that graph is not on the
                // back stack.
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.graph_reader);
            case 1:
                AbstractReaderPageFragment abstractReaderPageFragment = this.fragment;
                return FragmentKt.findNavController(abstractReaderPageFragment).getBackStackEntry(R.id.graph_reader);
            case 2:
                final AbstractReaderPageFragment abstractReaderPageFragment2 = this.fragment;
                Fragment requireParentFragment = abstractReaderPageFragment2.requireParentFragment();
                Bundle arguments = requireParentFragment.getArguments();
                // A null Bundle becomes an IllegalStateException, so this branch never returns
                // null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + abstractReaderPageFragment2 + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
