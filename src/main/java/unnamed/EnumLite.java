/*
 * Lets an enum-like value report its integer number through getNumber.
 */
package unnamed;

public interface EnumLite {
    int getNumber();
}
