/*
 * Builder whose build returns a KeyValue only when both key and value are set. Otherwise it throws
 * IllegalStateException naming each missing property. For example, with neither set, the names are
 * " key value", joined to "Missing required properties:".
 */
package unnamed;

public final class KeyValueBuilder extends AbstractRequest.Error.Key {
    public String key;
    public String value;

    public final KeyValue build() {
        String key = this.key;
        if (key != null) {
            String value = this.value;
            if (value != null) {
                return new KeyValue(key, value);
            }
        }
        final StringBuilder sb = new StringBuilder();
        if (this.key == null) sb.append(" key");
        if (this.value == null) sb.append(" value");
        throw new IllegalStateException(CommonUtils2.prependBuilder(sb, "Missing required properties:"));
    }
}
