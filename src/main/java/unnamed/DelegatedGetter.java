package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Property reference that is also a no-argument function, exposing its value, delegate and getter.
 */
public interface DelegatedGetter extends PropertyRef, Function0 {
    Object get();

    Object getDelegate();

    ValueGetter getGetter();
}
