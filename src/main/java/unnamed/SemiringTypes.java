/*
 * Static shortcuts that return Arrow's Semiring instances for byte, int, long and short from the
 * Semiring companion.
 */
package unnamed;

import arrow.typeclasses.Semiring;

public abstract class SemiringTypes {
    static {
        // Touches the Semiring companion when this class is initialized.
        Semiring.Companion companion = Semiring.Companion;
    }

    public static Semiring byteSemiring() {
        return Semiring.Companion.Byte();
    }

    public static Semiring intSemiring() {
        return Semiring.Companion.Integer();
    }

    public static Semiring longSemiring() {
        return Semiring.Companion.Long();
    }

    public static Semiring shortSemiring() {
        return Semiring.Companion.Short();
    }
}
