/*
 * Appends any object to a StringBuilder, either through an optional transform or by choosing the
 * append overload that fits the object's type.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppendUtils {

    public static void appendTo(StringBuilder $this$appendTo, Object obj, Function1 function1) throws IOException {
        Intrinsics.checkNotNullParameter($this$appendTo, "<this>");
        // A transform takes priority, and its result must be a CharSequence or the cast fails.
        // Without one, null appends the text null, char sequences and characters go in directly,
        // and anything else uses toString.
        if (function1 != null) {
            Appendable appendable = (Appendable) $this$appendTo;
            Object transform = function1.invoke(obj);
            appendable.append((CharSequence) transform);
        } else if (obj == null) {
            ((Appendable) $this$appendTo).append("null");
        } else if (obj instanceof CharSequence) {
            ((Appendable) $this$appendTo).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) $this$appendTo).append(((Character) obj).charValue());
        } else {
            ((Appendable) $this$appendTo).append((CharSequence) obj.toString());
        }
    }
}
