/*
 * Lock-based compare-and-set helper: f, g and h each lock on the owner, replace one of its fields
 * only if that field is the expected reference, and report whether they did. A and B are plain,
 * unsynchronized field writes on a node.
 */
package unnamed;

public final class L1 extends ug2 {
    @Override
    public final void A(M1 node, M1 next) {
        node.b = next;
    }

    @Override
    public final void B(M1 node, Thread thread) {
        node.a = thread;
    }

    @Override
    public final boolean f(N1 owner, J1 expected, J1 replacement) {
        synchronized (owner) {
            // The check uses reference identity, not equals.
            if (owner.b != expected) {
                return false;
            }
            owner.b = replacement;
            return true;
        }
    }

    @Override
    public final boolean g(N1 owner, Object expected, Object replacement) {
        synchronized (owner) {
            if (owner.a != expected) {
                return false;
            }
            owner.a = replacement;
            return true;
        }
    }

    @Override
    public final boolean h(N1 owner, M1 expected, M1 replacement) {
        synchronized (owner) {
            if (owner.c != expected) {
                return false;
            }
            owner.c = replacement;
            return true;
        }
    }
}
