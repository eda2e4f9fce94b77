/*
 * Concrete IndexedHolder that passes its integer straight to the superclass constructor.
 */
package unnamed;

public final class IndexedHolder2 extends IndexedHolder {
    public IndexedHolder2(int i) {
        super(i);
    }
}
