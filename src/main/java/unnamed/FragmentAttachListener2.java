/*
 * Relays child-fragment callbacks: the q21 callback a hands each reported fragment to the wrapped
 * parent fragment's onAttachFragment, ignoring the FragmentManager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener2 implements q21 {

    public final Fragment parent;

    public FragmentAttachListener2(Fragment fragment) {
        this.parent = fragment;
    }

    @Override
    public final void a(FragmentManager fragmentManager, Fragment fragment) {
        this.parent.onAttachFragment(fragment);
    }
}
