/*
 * UnaryOperator whose mode picks one of three Arrow helpers. Mode 0 calls IorEagerEffectScope.a
 * and mode 1 calls IorEffectScope.a; these modes need the receiver to be that scope, or the cast
 * throws. Any other mode calls IorRaise.a with the input cast to Option. The IorRaise constructor
 * always sets mode 2. andThen and compose behave the same in every mode.
 */
package unnamed;

import arrow.core.Option;
import arrow.core.continuations.IorEagerEffectScope;
import arrow.core.continuations.IorEffectScope;
import arrow.core.raise.IorRaise;
import arrow.typeclasses.Semigroup;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class ScopeApplyFunction implements UnaryOperator {
    public final int mode;
    public final Object receiver;
    public final Object value;

    public ScopeApplyFunction(Object value, Semigroup semigroup, int mode) {
        this.mode = mode;
        this.value = value;
        this.receiver = semigroup;
    }

    public ScopeApplyFunction(IorRaise iorRaise, Object value) {
        this.mode = 2;
        this.receiver = iorRaise;
        this.value = value;
    }

    @Override
    public final Function andThen(Function function) {
        switch(this.mode) {
            case 0: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 1: {
                return Function$_CC.$default$andThen(this, function);
            }
            default: {
                return Function$_CC.$default$andThen(this, function);
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        switch(this.mode) {
            case 0: {
                // The scope helpers take the value first and the receiver second. In the IorRaise
                // branch below the order is reversed.
                return IorEagerEffectScope.a(this.value, ((IorEagerEffectScope)this.receiver), input);
            }
            case 1: {
                return IorEffectScope.a(this.value, ((IorEffectScope)this.receiver), input);
            }
            default: {
                // The input must be an Option here, or the cast throws before IorRaise.a runs.
                return IorRaise.a(((IorRaise)this.receiver), this.value, ((Option)input));
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch(this.mode) {
            case 0: {
                return Function$_CC.$default$compose(this, function);
            }
            case 1: {
                return Function$_CC.$default$compose(this, function);
            }
            default: {
                return Function$_CC.$default$compose(this, function);
            }
        }
    }
}
