/*
 * Untyped AtomicReference subclass adding no members; behaviour is entirely inherited.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot extends AtomicReference {
}
