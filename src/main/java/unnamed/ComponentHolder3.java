/*
 * Lazily builds and caches one dependency-injection component per owner: an application-wide
 * component built from an ApplicationHolder, or a fragment component built from the host
 * activity's component. The kind fixed by the constructor picks the path in generatedComponent.
 * Both paths use double-checked locking on lock with the volatile component field, so concurrent
 * first callers share one instance. A fragment owner must be attached to a host that implements
 * GeneratedComponentManager before the first call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.mirarel.nextory.app.MainActivityComponent;

public final class ComponentHolder3 implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * 0 for the application owner and 1 for a fragment; any other value also takes the fragment
    * path.
    */
   public final int kind;
   public volatile ComponentBase component;
   public final Object lock;
   public final Object owner;

public ComponentHolder3(Fragment fragment) {
	this.kind = 1;
	this.lock = new Object();
	this.owner = fragment;
  }

public ComponentHolder3(ApplicationHolder holder) {
	this.kind = 0;
	this.lock = new Object();
	this.owner = holder;
  }

  /**
   * Throws NullPointerException when the fragment has no host, and fails the precondition when the
   * host is not a component manager; the host's component must be a MainActivityComponent or the
   * cast throws.
   */
  public FragmentComponentBuilder createFragmentComponent() {
		Fragment fragment = (Fragment) this.owner;
		if (fragment.getHost() == null) {
			throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
		}
		dagger.hilt.internal.Preconditions.checkState(fragment.getHost() instanceof dagger.hilt.internal.GeneratedComponentManager,
				"Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
		MainActivityComponent registry = (MainActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) fragment.getHost()).generatedComponent();
		FragmentComponentBuilder builder;
		builder = new FragmentComponentBuilder(registry.appComponent, registry.self);
		return builder;
  }

      /**
       * Peels ContextWrapper layers until it reaches an Activity or a context that is not a
       * wrapper; a non-wrapper context comes back unchanged.
       */
      public static Context unwrapContext(Context context) {
        while((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper)context).getBaseContext();
        }
        return context;
    }

  private Object createSingletonComponent() {
    ApplicationHolder holder;
    if(this.component == null) {
      Object monitor = this.lock;
      
      synchronized(monitor) {
         // The second null check inside the lock stops two threads that both saw null from each
         // building a component.
         if(this.component == null) {
                holder = (ApplicationHolder)this.owner;
                 this.component = new AppComponent(new ContextProvider(holder.application));
         }
        
      }
    }
     return this.component;
  }

@Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0: {
                return createSingletonComponent();
            }
            default: {
              if(this.component == null) {
                Object monitor = this.lock;
                synchronized(monitor) {
                    if(this.component == null) {
                           this.component = this.createFragmentComponent();
                    }
                }
            }
            return this.component;
            }
        }
    }
}
