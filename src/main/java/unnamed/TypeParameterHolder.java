/*
 * Extends TypeParameterized with an accessor that returns the type parameters as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface TypeParameterHolder extends TypeParameterized {
    public abstract ArrayList getTypeParameters();
}
