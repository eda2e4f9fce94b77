/*
 * Pairs a recognized line of text with a confidence score and tests the text against a string
 * ignoring case; confidence plays no part in matching.
 */
package unnamed;

public final class TextLine {
    public final float confidence;
    public final String text;

    public TextLine(String text2, float confidence2) {
        this.text = text2;
        this.confidence = confidence2;
    }

    public final boolean matches(String str) {
        String str2 = this.text;
        // Example: "ABC" matches "abc"; "ABC\r" fails here and falls to the check below.
        if (str2.equalsIgnoreCase(str)) {
            return true;
        }
        // A trailing carriage return is ignored when comparing
        return str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str);
    }
}
