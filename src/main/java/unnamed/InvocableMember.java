/*
 * Contract for a reflective member that can be called with an argument array and reports its
 * parameter and return types.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface InvocableMember {
    List getParameterTypes();

    Member getMember();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Type getReturnType();
}
