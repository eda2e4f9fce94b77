/*
 * Describes a property that has a getter, a setter and an original form, and that can be
 * substituted through a type substitutor.
 */
package unnamed;

import java.util.ArrayList;

public interface PropertyDescriptor extends sT, iX3 {
    TypeRef A1();

    ArrayList W0();

    PropertyDescriptor getOriginal();

    TypeRef d2();

    PropertyGetter getGetter();

    PropertySetter getSetter();

    boolean j1();

    PropertyDescriptor substitute(TypeSubstitutor substitutor);
}
