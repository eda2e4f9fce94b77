/*
 * Mutable holder pairing a label string with a StringPairKey source, with no behavior of its own.
 */
package unnamed;

public class ItemHolder {

    public String label;
    public StringPairKey source;

}
