/*
 * isLengthValid accepts strings of 6 through 60 characters inclusive, so lengths 5 and 61 both
 * fail. A null receiver throws before the length is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public abstract class StringValidationKt {
    static {
        Pattern pattern = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
    }

    public static final boolean isLengthValid(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int length = str.length();
        return 6 <= length && length < 61;
    }
}
