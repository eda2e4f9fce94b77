/*
 * Immutable holder of one string, with value equality and a readable form that quotes the string.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another instance holding an equal string.
        return (obj instanceof StringHeaderFactory) && this.value.equals(((StringHeaderFactory) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendTwoAndGet(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
