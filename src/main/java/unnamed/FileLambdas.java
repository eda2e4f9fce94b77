/*
 * A two-argument lambda class with two shared instances, chosen by kind. Kind 0 accepts any two
 * non-null arguments and returns 1. Every other kind turns a FileReference into an IntProvider
 * that holds the path string as parsed by FileReferences.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileLambdas extends Lambda implements Function2 {
   /**
    * Kind 0: the constant-result variant.
    */
   public static final FileLambdas INSTANCE = new FileLambdas(2, 0);
   /**
    * Kind 1, assigned in the static block: the path-normalising variant.
    */
   public static final FileLambdas PATH_INSTANCE;
   public final int kind;

   public FileLambdas(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
            return 1;
         default:
            FileReference path = (FileReference)first;
            ScopeOwner owner = (ScopeOwner)second;
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 1>");
            // The path string is parsed again with the flag true, and the parsed value's string
            // form is what gets wrapped. The ScopeOwner argument is only null-checked.
            String normalized = FileReferences.parse(path.value.asString(), true).value.asString();
            return new IntProvider(normalized);
      }
   }

   static {
      FileLambdas instance = new FileLambdas(2, 1);
      PATH_INSTANCE = instance;
   }
}
