/*
 * Interface for checking whether a ListItem2 entry is accepted and whether the validator itself is
 * valid.
 */
package unnamed;

public interface Validator {
    boolean accepts(ListItem2 entry);

    boolean isValid();
}
