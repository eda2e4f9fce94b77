/*
 * Filter whose mutable pattern field defaults to a lone asterisk.
 */
package unnamed;

public class WildcardFilter extends FilterBase implements FilterContract, FilterMatcher {
    public String pattern = "*";
}
