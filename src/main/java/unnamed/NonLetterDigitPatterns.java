/*
 * Shares one TextPattern built from a regex matching any character that is neither a letter nor a
 * digit.
 */
package unnamed;

public abstract class NonLetterDigitPatterns
{
    public static final TextPattern pattern;
    
    static {
        pattern = new TextPattern("[^\\p{L}\\p{Digit}]");
    }
}
