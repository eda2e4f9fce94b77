/*
 * Builds a new NetworkMonitor on each call, from the component's profile repository provider, cast
 * to ConnectivityMonitor, and the application context holder.
 */
package unnamed;

import com.mirarel.nextory.app.MainActivityComponent;

public final class ServiceFactory2 extends ComponentBase {
	public final AppComponent component;
	public final MainActivityComponent app;

	public ServiceFactory2(AppComponent component, MainActivityComponent app) {
		this.component = component;
		this.app = app;
	}

	public final NetworkMonitor createService() {
		return new NetworkMonitor(
				(ConnectivityMonitor) this.component.profileRepositoryProvider.get(),
				ApplicationContextHolder.get());
	}
}
