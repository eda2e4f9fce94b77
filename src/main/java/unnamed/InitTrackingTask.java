/*
 * Base for host-bound components that track their own initialization. Constructing one increments
 * the host's registeredCount, initialize runs doInitialize and may then bump the host's atomic
 * initializedCount and set the flag, and checkInitialized throws until that flag is set. Calling
 * initialize once the flag is set throws IllegalStateException.
 */
package unnamed;

public abstract class InitTrackingTask extends HostedComponent {
    public boolean initialized;

    public InitTrackingTask(AppMeasurementHost appMeasurementHost) {
        super(appMeasurementHost);
        AppMeasurementHost appMeasurementHost2 = (AppMeasurementHost) this.host;
        appMeasurementHost2.registeredCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            if (!doInitialize()) {
                ((AppMeasurementHost) this.host).initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean doInitialize();
}
