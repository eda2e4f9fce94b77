/*
 * Reads a reflected field's value as if it were a call. The field's generic type is the result
 * type, no parameter types are declared, and a bound invoker records the declaring class as its
 * instance class.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public abstract class FieldInvoker extends ParameterizedCallable {
   public FieldInvoker(Field field, boolean isBound) {
      super(field, field.getGenericType(), isBound ? field.getDeclaringClass() : null, new Type[0]);
   }

   @Override
   public Object call(Object[] args) throws IllegalAccessException {
      Intrinsics.checkNotNullParameter(args, "args");
      this.checkArguments(args);
      // When bound, the first argument is the object whose field is read; otherwise null is
      // passed, as for a static field.
      Object instanceClass = this.instanceClass;
      return ((Field)this.member).get(instanceClass != null ? ArgsSelector.first(args) : null);
   }
}
