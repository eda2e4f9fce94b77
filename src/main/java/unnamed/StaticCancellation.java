/*
 * One shared CancellationException instance, created when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StaticCancellation extends CancellationException {
    public static final StaticCancellation INSTANCE = new StaticCancellation();
}
