/*
 * Holds a non-null JavaElement; toString gives the class name, then ": ", then the element's own
 * text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementWrapper implements ElementHolder {

    public final JavaElement javaElement;

    public JavaElementWrapper(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
