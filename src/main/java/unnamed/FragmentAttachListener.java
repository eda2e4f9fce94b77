package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs the given action whenever the fragment manager reports a resumed fragment.
 */
public final class FragmentAttachListener extends FragmentManager.FragmentLifecycleCallbacks {

  public final DispatchingLambda2 action;

  public FragmentAttachListener(DispatchingLambda2 action) {
    this.action = action;
  }

  @Override
  public final void onFragmentResumed(FragmentManager fm, Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    action.invoke();
  }
}
