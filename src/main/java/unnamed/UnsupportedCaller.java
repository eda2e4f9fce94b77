/*
 * A single shared InvocableMember that has no parameters, no member and a void return type, and
 * that refuses every call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedCaller implements InvocableMember {
   public static final UnsupportedCaller INSTANCE = new UnsupportedCaller();

   @Override
   public final List getParameterTypes() {
      return EmptyLists.EMPTY;
   }

   @Override
   public final Member getMember() {
      return null;
   }

   @Override
   public final Object call(Object[] args) {
      // A null args array fails this null check first, before the unsupported-operation exception.
      Intrinsics.checkNotNullParameter(args, "args");
      throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
   }

   @Override
   public final Type getReturnType() {
      // Void.TYPE is the Class for primitive void, not for the boxed Void type.
      Class returnType = Void.TYPE;
      Intrinsics.checkNotNullExpressionValue(returnType, "TYPE");
      return (Type)returnType;
   }
}
