/*
 * Static accessors that return Arrow Semigroup instances from Semigroup.Companion. Some take no
 * arguments, such as those for primitives, strings, lists, sequences, non-empty lists and endo.
 * Others are built from the semigroups passed in, such as constant, either, ior, map, option, pair
 * and validated. The static block touches Semigroup.Companion when this class is initialized.
 */
package unnamed;

import arrow.typeclasses.Semigroup;

public abstract class SemigroupFactory {
    static { Semigroup.Companion companion = Semigroup.Companion; }

    // --- 기본 타입 반환 ---
    public static Semigroup booleanSemigroup() { return Semigroup.Companion.Boolean(); }
    public static Semigroup byteSemigroup() { return Semigroup.Companion.Byte(); }
    public static Semigroup intSemigroup() { return Semigroup.Companion.Integer(); }
    public static Semigroup longSemigroup() { return Semigroup.Companion.Long(); }
    public static Semigroup shortSemigroup() { return Semigroup.Companion.Short(); }

    // --- 컨테이너 합성 ---
    public static Semigroup constantSemigroup(Semigroup s) {
        // Each factory that takes semigroups builds a new one, which combines the contained values
        // using the semigroups passed in.
        return Semigroup.Companion.constant(s);
    }

    public static Semigroup eitherSemigroup(Semigroup a, Semigroup b) {
        return Semigroup.Companion.either(a, b);
    }

    /**
     * Combines Endo functions by composing them.
     */
    public static Semigroup endoSemigroup() {
        return Semigroup.Companion.endo();
    }

    public static Semigroup iorSemigroup(Semigroup a, Semigroup b) {
        return Semigroup.Companion.ior(a, b);
    }

    /**
     * Lists combine by concatenation, keeping argument order.
     */
    public static Semigroup listSemigroup() {
        return Semigroup.Companion.list();
    }

    public static Semigroup mapSemigroup(Semigroup s) {
        return Semigroup.Companion.map(s);
    }

    public static Semigroup nonEmptyListSemigroup() {
        return Semigroup.Companion.nonEmptyList();
    }

    public static Semigroup optionSemigroup(Semigroup s) {
        return Semigroup.Companion.option(s);
    }

    public static Semigroup pairSemigroup(Semigroup a, Semigroup b) {
        return Semigroup.Companion.pair(a, b);
    }

    public static Semigroup sequenceSemigroup() {
        return Semigroup.Companion.sequence();
    }

    /**
     * Strings combine by concatenation, keeping argument order.
     */
    public static Semigroup stringSemigroup() {
        return Semigroup.Companion.string();
    }

    public static Semigroup validatedSemigroup(Semigroup a, Semigroup b) {
        return Semigroup.Companion.validated(a, b);
    }
}
