package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs the given action whenever the fragment manager reports a fragment through d.
 */
public final class FragmentAttachListener extends FragmentManager.a {

  public final DispatchingLambda2 action;

  public FragmentAttachListener(DispatchingLambda2 action) {
    this.action = action;
  }

  @Override
  public final void d(FragmentManager fm, Fragment fragment) {
    Intrinsics.v(fragment, "fragment");
    action.invoke();
  }
}
