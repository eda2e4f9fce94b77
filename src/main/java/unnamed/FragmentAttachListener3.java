/*
 * Single-method callback that receives a fragment manager and a fragment attached to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener3 {
   void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);
}
