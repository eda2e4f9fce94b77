/*
 * An AppUpdateEvent subtype that adds no state or behavior.
 */
package unnamed;

public final class PassthroughHandler extends AppUpdateEvent {
    public PassthroughHandler(InstallContext installContext) {
    }
}
