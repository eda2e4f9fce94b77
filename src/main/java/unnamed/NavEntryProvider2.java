/*
 * Lazily supplies a value for a ReaderFragment. Kinds 0, 1 and 2 each return the back-stack entry
 * of the reader navigation graph, and any other kind returns the fragment's argument Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.ReaderFragment;
import kotlin.jvm.functions.Function0;

public final class NavEntryProvider2 implements Function0 {
    public final int kind;
    public final ReaderFragment fragment;

    public NavEntryProvider2(ReaderFragment readerFragment, int n) {
        this.kind = n;
        this.fragment = readerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getBackStackEntry throws IllegalArgumentException when graph_reader is not on
                // the back stack, so this works only while that graph is present.
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.graph_reader);
            }
            case 1: {
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.graph_reader);
            }
            case 2: {
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.graph_reader);
            }
            default: {
                final Fragment fragment = this.fragment;
                final Bundle arguments = fragment.getArguments();
                // Null arguments throw IllegalStateException naming the fragment.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
    }
}
