package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the main activity's layout (activity_main).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  // MainActivityCollector animates the nav host inside the root when the state is set.
  protected Object mState;

  public View getContainer() { return getRoot(); }

  public View getTransitionTarget() { return getRoot().findViewById(com.mirarel.nextory.R.id.nav_host_fragment); }

  public Object getState() { return mState; }

  public void setState(Object state) { mState = state; }
}
