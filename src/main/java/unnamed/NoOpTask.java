/*
 * OnceGuard whose execute step does nothing at all.
 */
package unnamed;

public final class NoOpTask extends OnceGuard {

    @Override
    public final void execute() {}
}
