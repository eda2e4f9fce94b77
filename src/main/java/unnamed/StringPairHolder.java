/*
 * Serialized form of a string pair; readResolve turns it back into a StringPair holding the same
 * two strings.
 */
package unnamed;

import java.io.Serializable;

public final class StringPairHolder implements Serializable
{
    public final String first;
    public final String second;
    
    public StringPairHolder(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    private final Object readResolve() {
        return new StringPair(this.first, this.second);
    }
}
