/*
 * Function with two behaviours, chosen by kind. Kind 0 passes the target and a NavDestination to
 * NavGraphImpl.b. Any other kind treats the argument as an element index of a TypeDescriptor and
 * returns that element's name and its descriptor's serial name.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;
import kotlin.jvm.functions.Function1;

public final class NavFunction implements Function1 {
    public final int kind;
    public final Object target;

    public NavFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ArgumentFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NavGraphImpl.b(this.target, (NavDestination) obj);
            default:
                int index = (Integer) obj;
                Object target = this.target;
                // Example: element 0 named "id" with serial name "Int" gives "id: Int".
                return ((TypeDescriptor) target).getElementName(index) + ": " + ((TypeDescriptor) target).getElementDescriptor(index).getSerialName();
        }
    }
}
