/*
 * Contract for matching text between two indexes of an input under given options, then reporting
 * the match result.
 */
package unnamed;

public interface TextMatcher {
    Object getMatchResult();

    boolean matchAt(CharSequence input, int startIndex, int endIndex, MatchOptions options);
}
