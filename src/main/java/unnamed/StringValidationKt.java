package unnamed;

import java.util.regex.Pattern;

public abstract class StringValidationKt {
    static {
        Pattern pattern = Pattern.compile("");
        RuntimeChecks.checkExpressionNotNull(pattern, "compile(...)");
    }

    public static final boolean isLengthValid(String str) {
        RuntimeChecks.checkParameterNotNull(str, "<this>");
        int length = str.length();
        return 6 <= length && length < 61;
    }
}
