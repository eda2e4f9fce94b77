/*
 * Builds a string by interleaving literal pieces with arguments, choosing the argument for each
 * slot by an integer kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class TemplateFormatter {
    public ArrayList literals;
    public ArrayList argumentKinds;
    public ArrayList formats;

    public String format(String count, long duration, long offset, int intArgument) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (true) {
            ArrayList argumentKinds2 = this.argumentKinds;
            // literals must hold one more entry than argumentKinds: slot i appends literals[i] and
            // then its argument, and the final literal is appended after the loop.
            if (i >= argumentKinds2.size()) break;
            stringBuilder.append((String) this.literals.get(i));
            // Kind 1 appends count unchanged; kinds 2, 3 and 4 format duration, intArgument and
            // offset with formats[i] in Locale.US; any other kind appends nothing. With literals
            // ["A ", " B"], kinds [2], formats ["%d"] and duration 5, the result is "A 5 B".
            if (((Integer) this.argumentKinds.get(i)).intValue() == 1) {
                stringBuilder.append(count);
            } else if (((Integer) this.argumentKinds.get(i)).intValue() == 2) {
                stringBuilder.append(String.format(Locale.US, (String) this.formats.get(i), duration));
            } else if (((Integer) this.argumentKinds.get(i)).intValue() == 3) {
                stringBuilder.append(String.format(Locale.US, (String) this.formats.get(i), intArgument));
            } else if (((Integer) this.argumentKinds.get(i)).intValue() == 4) {
                stringBuilder.append(String.format(Locale.US, (String) this.formats.get(i), offset));
            }
            ++i;
        }
        stringBuilder.append((String) this.literals.get(this.argumentKinds.size()));
        return stringBuilder.toString();
    }
}
